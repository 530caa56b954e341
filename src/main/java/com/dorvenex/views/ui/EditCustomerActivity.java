/*
 * Lets a signed-in customer edit name, phone and wilaya, using the same empty-field and phone
 * checks as the first-time customer form, and goes back to the previous screen once the patch
 * succeeds. Loading state uses swappable layouts instead of a dialog. initializePage shows the
 * loading layout. The load observers then replace it with the data layout or with the retry
 * layout, and tapping retry calls initializePage again. The progress dialog covers only the patch
 * request, and either patch observer dismisses it. The customer id comes from "user_id" in the
 * private preferences file and defaults to 0.
 */
package com.dorvenex.views.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dorvenex.R;
import com.dorvenex.databinding.ActivityEditCustomerBinding;
import com.dorvenex.models.woocommerce.Billing;
import com.dorvenex.models.woocommerce.Customer;
import com.dorvenex.models.woocommerce.error.Errors;
import com.dorvenex.utils.Util;
import com.dorvenex.viewmodels.CustomersViewModel;

import java.util.ArrayList;
import java.util.List;

public class EditCustomerActivity extends AppCompatActivity {

    ActivityEditCustomerBinding binding;
    CustomersViewModel customerViewModel;
    ProgressDialog progressDialog;

    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    List<EditText> editTextIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences = getSharedPreferences("SHARED_PREFERENCES", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_customer);

        customerViewModel = new ViewModelProvider(this).get(CustomersViewModel.class);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.response));
        progressDialog.setTitle(getString(R.string.in_progress));
        progressDialog.setCancelable(false);

        // The four required inputs, kept together so the empty-field branch can pass them to
        // Util.showError in one call.
        editTextIds = new ArrayList<>();
        editTextIds.add(binding.editFirstName);
        editTextIds.add(binding.editLastName);
        editTextIds.add(binding.editPhone);
        editTextIds.add(binding.editWilaya);

        // This observer is the only place the data layout becomes visible.
        customerViewModel.getCustomer.observe(this, new Observer<Customer>() {
            @Override
            public void onChanged(Customer customer) {
                // Hides both other layouts, so the data layout ends up as the only one shown,
                // whatever state came before.
                binding.layLoadingState.getRoot().setVisibility(View.GONE);
                binding.layCheckConnection.getRoot().setVisibility(View.GONE);
                binding.layData.setVisibility(View.VISIBLE);
                binding.editFirstName.setText(customer.getFirst_name());
                binding.editLastName.setText(customer.getLast_name());
                binding.editPhone.setText(customer.getBilling().getPhone());
                binding.editWilaya.setText(customer.getBilling().getAddress_1());
            }
        });

        binding.btnSubmit.setOnClickListener(view -> {
            // Each field is trimmed first, so a field of spaces alone counts as empty.
            if (binding.editFirstName.getText().toString().trim().isEmpty()
                    || binding.editLastName.getText().toString().trim().isEmpty()
                    || binding.editPhone.getText().toString().trim().isEmpty()
                    || binding.editWilaya.getText().toString().trim().isEmpty()) {
                Util.showError(editTextIds, getApplicationContext());
            } else {

                // Phone must have at least 10 characters and start with 05, 06, 07 or 09
                if (binding.editPhone.getText().toString().length() >= 10
                        && (binding.editPhone.getText().toString().startsWith("09")
                        || binding.editPhone.getText().toString().startsWith("07")
                        || binding.editPhone.getText().toString().startsWith("06")
                        || binding.editPhone.getText().toString().startsWith("05"))) {

                    // Example: "07 12-34-56-78" is 14 characters and starts with "07", so it
                    // passes, and the stripping below stores "0712345678".
                    progressDialog.show();
                    Customer customer = new Customer();
                    Billing billing = new Billing();
                    billing.setAddress_1(binding.editWilaya.getText().toString());
                    // Strip the country code and formatting characters
                    billing.setPhone(binding.editPhone.getText().toString()
                            .replaceAll("\\+213", "")
                            .replaceAll(" ", "")
                            .replaceAll("\\(", "")
                            .replaceAll("\\)", "")
                            .replaceAll("-", ""));
                    // No id is set on the body here; the target id is passed only as the first
                    // argument to patchCustomer.
                    customer.setFirst_name(binding.editFirstName.getText().toString());
                    customer.setLast_name(binding.editLastName.getText().toString());
                    customer.setBilling(billing);
                    // A missing "user_id" falls back to 0.
                    customerViewModel.patchCustomer(sharedPreferences.getInt("user_id", 0), customer);

                } else {
                    binding.editPhone.setError(getString(R.string.invalid_phone_number));
                    Toast.makeText(this, getString(R.string.invalid_phone_number), Toast.LENGTH_SHORT).show();
                }
            }
        });

        customerViewModel.patchCustomer.observe(this, new Observer<Customer>() {
            @Override
            public void onChanged(Customer customer) {
                // The dialog is dismissed before navigating away, so it is not left attached to a
                // closing activity.
                progressDialog.dismiss();
                Toast.makeText(EditCustomerActivity.this, getString(R.string.done), Toast.LENGTH_SHORT).show();
                // Returns to the previous screen once the update has been saved.
                onBackPressed();
            }
        });
        customerViewModel.errorPatchCustomer.observe(this, new Observer<Errors>() {
            @Override
            public void onChanged(Errors error) {
                // On failure the form keeps its contents, so the user can adjust them and submit
                // again.
                progressDialog.dismiss();
                Toast.makeText(EditCustomerActivity.this, getString(R.string.try_again), Toast.LENGTH_SHORT).show();
            }
        });

        // A failed load shows the retry layout in place of the loading one.
        customerViewModel.errorGetCustomer.observe(this, new Observer<Errors>() {
            @Override
            public void onChanged(Errors error) {
                binding.layLoadingState.getRoot().setVisibility(View.GONE);
                binding.layCheckConnection.getRoot().setVisibility(View.VISIBLE);
            }
        });

        // Retry reruns the full load, which resets the layouts before requesting.
        binding.layCheckConnection.txtCheck.setOnClickListener(view -> {
            initializePage();
        });

        initializePage();

    }

    /**
     * Shows only the loading layout before each request, so a retry starts from the same state as
     * the first load.
     */
    private void initializePage() {
        binding.layLoadingState.getRoot().setVisibility(View.VISIBLE);
        binding.layCheckConnection.getRoot().setVisibility(View.GONE);
        binding.layData.setVisibility(View.GONE);
        customerViewModel.getCustomer(sharedPreferences.getInt("user_id", 0));
    }

}
