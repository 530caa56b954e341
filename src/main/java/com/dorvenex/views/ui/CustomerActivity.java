/*
 * Loads the signed-in customer's profile into four fields, checks the user's edits and sends them
 * back as a patch, then opens the main screen. The integer under "user_id" in the private
 * preferences file keys both the load and the patch. CustomersViewModel exposes four LiveData
 * streams observed here. Load success fills the form and load failure shows a toast. Patch success
 * greets the user and opens MainActivity, and patch failure shows a toast. One non-cancelable
 * progress dialog covers each request: it is shown before the call and dismissed by the matching
 * observer.
 */
package com.dorvenex.views.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dorvenex.R;
import com.dorvenex.databinding.ActivityCustomerBinding;
import com.dorvenex.models.woocommerce.Billing;
import com.dorvenex.models.woocommerce.Customer;
import com.dorvenex.models.woocommerce.error.Errors;
import com.dorvenex.utils.Util;
import com.dorvenex.viewmodels.CustomersViewModel;
import com.dorvenex.views.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class CustomerActivity extends AppCompatActivity {

    ActivityCustomerBinding binding;
    CustomersViewModel customerViewModel;
    ProgressDialog progressDialog;

    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * The four required inputs, gathered so the empty-field branch can hand them to Util.showError
     * as one list.
     */
    List<EditText> editTextIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Preferences file opened under the same name in the other activities here; it supplies
        // "user_id" and "username".
        sharedPreferences = getSharedPreferences("SHARED_PREFERENCES", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_customer);

        customerViewModel = new ViewModelProvider(this).get(CustomersViewModel.class);

        // One dialog object is reused for the load and for every submit. With setCancelable(false)
        // the back key and outside taps cannot close it, so only the observers below dismiss it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.response));
        progressDialog.setTitle(getString(R.string.in_progress));
        progressDialog.setCancelable(false);

        editTextIds = new ArrayList<>();
        editTextIds.add(binding.editFirstName);
        editTextIds.add(binding.editLastName);
        editTextIds.add(binding.editPhone);
        editTextIds.add(binding.editWilaya);

        // The dialog shown by initializePage stays up until this or the errorGetCustomer observer
        // below fires.
        customerViewModel.getCustomer.observe(this, new Observer<Customer>() {
            @Override
            public void onChanged(Customer customer) {
                progressDialog.dismiss();
                // Phone and wilaya are read from the billing object, the same place the submit
                // handler writes them.
                binding.editFirstName.setText(customer.getFirst_name());
                binding.editLastName.setText(customer.getLast_name());
                binding.editPhone.setText(customer.getBilling().getPhone());
                binding.editWilaya.setText(customer.getBilling().getAddress_1());
            }
        });
        customerViewModel.errorGetCustomer.observe(this, new Observer<Errors>() {
            @Override
            public void onChanged(Errors error) {
                progressDialog.dismiss();
                Toast.makeText(CustomerActivity.this, getString(R.string.try_again), Toast.LENGTH_SHORT).show();
            }
        });

        binding.btnSubmit.setOnClickListener(view -> {
            // Each field is trimmed before the emptiness test, so a field holding only spaces
            // counts as empty.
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

                    // Example: "06 61-23-45-67" is 14 characters and starts with "06", so it
                    // passes, and the stripping below stores "0661234567".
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
                    // When no id is stored, the default 0 is used both as the body's id and as the
                    // patch target.
                    customer.setId(sharedPreferences.getInt("user_id", 0));
                    customer.setFirst_name(binding.editFirstName.getText().toString());
                    customer.setLast_name(binding.editLastName.getText().toString());
                    customer.setBilling(billing);
                    customerViewModel.patchCustomer(sharedPreferences.getInt("user_id", 0), customer);

                } else {
                    // A rejected number is reported twice, as an inline error on the phone field
                    // and as a toast.
                    binding.editPhone.setError(getString(R.string.invalid_phone_number));
                    Toast.makeText(this, getString(R.string.invalid_phone_number), Toast.LENGTH_SHORT).show();
                }
            }
        });

        customerViewModel.patchCustomer.observe(this, new Observer<Customer>() {
            @Override
            public void onChanged(Customer customer) {
                progressDialog.dismiss();
                // Joins the welcome text and the stored username with a form-feed character; an
                // absent username becomes an empty string.
                Toast.makeText(CustomerActivity.this, getString(R.string.welcome) + "\f" + sharedPreferences.getString("username", ""), Toast.LENGTH_SHORT).show();
                // This activity is not finished here, so it stays beneath MainActivity in the back
                // stack.
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
            }
        });
        customerViewModel.errorPatchCustomer.observe(this, new Observer<Errors>() {
            @Override
            public void onChanged(Errors error) {
                progressDialog.dismiss();
                Toast.makeText(CustomerActivity.this, getString(R.string.try_again), Toast.LENGTH_SHORT).show();
            }
        });

        initializePage();

    }

    /**
     * Shows the dialog before sending the request so that it covers the whole first load.
     */
    private void initializePage() {
        progressDialog.show();
        customerViewModel.getCustomer(sharedPreferences.getInt("user_id", 0));
    }

}
