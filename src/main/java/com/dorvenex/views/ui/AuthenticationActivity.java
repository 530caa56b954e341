/*
 * Signs a user in with a Google account and turns that sign-in into a store customer session. A
 * tap on the Google layout opens the account picker, and onActivityResult takes the returned
 * account. firebaseAuthWithGoogle then exchanges its ID token for a Firebase credential and sends
 * a Customer built from the first provider entry with an email to CustomersViewModel.authCustomer.
 * Two LiveData observers set up in onCreate handle the answer: success saves the identity in
 * shared preferences and opens the next screen, and failure signs out of Google and shows a toast.
 */
package com.dorvenex.views.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dorvenex.R;
import com.dorvenex.databinding.ActivityAuthenticationBinding;
import com.dorvenex.models.woocommerce.Customer;
import com.dorvenex.models.woocommerce.error.EnumError;
import com.dorvenex.viewmodels.CustomersViewModel;
import com.dorvenex.views.ui.main.MainActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.auth.UserInfo;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Locale;

public class AuthenticationActivity extends AppCompatActivity {

    ActivityAuthenticationBinding binding;
    CustomersViewModel viewModel;

    ProgressDialog progressDialog;

    /**
     * Opens the same "SHARED_PREFERENCES" file that CategoryProductsActivity opens; here it holds
     * the locale, session and terms-link keys.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    //Google
    GoogleSignInClient mGoogleSignInClient;
    GoogleSignInOptions gso;
    GoogleSignInAccount signInAccount;

    //firebase
    FirebaseAuth firebaseAuth;

    /**
     * Request code that ties the picker launched from layGoogle to the branch handled in
     * onActivityResult.
     */
    private static final int RC_SIGN_IN = 1234;

    /**
     * Filled on a callback by printFcm once the FCM token arrives; until then it is null, and it
     * is only logged.
     */
    String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_authentication);

        sharedPreferences = getSharedPreferences("SHARED_PREFERENCES", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // Both keys fall back to the device's language code. Strings fetched with getString later
        // in this method come from the updated configuration.
        setLocale(sharedPreferences.getString("LANGUAGE", Locale.getDefault().getLanguage()),
                sharedPreferences.getString("COUNTRY_CODE", Locale.getDefault().getLanguage()));

        viewModel = new ViewModelProvider(this).get(CustomersViewModel.class);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.authentication));
        progressDialog.setTitle(getString(R.string.in_progress));
        // Not cancelable, so the user cannot close it mid-sign-in; it closes on a Firebase
        // failure, in either view model observer, or in onDestroy.
        progressDialog.setCancelable(false);

        // Requesting the ID token with the web client id is what gives account.getIdToken() a
        // value for firebaseAuthWithGoogle.
        gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

        // Initialize Firebase Auth
        firebaseAuth = FirebaseAuth.getInstance();

        binding.txtTermsConditions.setText(Html.fromHtml(getString(R.string.i_have_read_and_accepted_the) + "<b><font color='" + ContextCompat.getColor(this, R.color.red) + "'>" + " " + getString(R.string.terms_and_conditions) + "</font></b>", Html.FROM_HTML_MODE_COMPACT));

        binding.layGoogle.setOnClickListener(v -> {
            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            startActivityForResult(signInIntent, RC_SIGN_IN);
        });

        // Runs when the server accepts the customer; apply updates the in-memory values at once
        // and writes to disk in the background. A billing phone shorter than 9 characters opens
        // CustomerActivity: "" (length 0) goes there, while "0612345678" (length 10) goes to
        // MainActivity.
        viewModel.authentication.observe(this, authentication -> {
            editor.putString("username", authentication.getUsername());
            editor.putString("user_email", authentication.getEmail());
            editor.putInt("user_id", authentication.getId());
            editor.putString("billing_phone", authentication.getBilling().getPhone());
            editor.putBoolean("SESSION", true);
            editor.apply();

            progressDialog.dismiss();
            finish();
            if (authentication.getBilling().getPhone().length() < 9) {
                startActivity(new Intent(getApplicationContext(), CustomerActivity.class));
            } else {
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
            }


        });
        // Signing out of Google clears the cached account, so the next tap shows the picker again.
        // SERVER errors show the server's message; every other error type shows the generic
        // connection text.
        viewModel.errorAuthentication.observe(this, errors -> {
            progressDialog.dismiss();
            mGoogleSignInClient.signOut();
            if (errors.getError() == EnumError.SERVER) {
                Toast.makeText(getApplicationContext(), errors.getMessage(), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.low_connection), Toast.LENGTH_LONG).show();
            }
        });

        printFcm();
    }

    /**
     * Asks Firebase Messaging for this device's registration token; on failure only a warning is
     * logged and token keeps its previous value.
     */
    private void printFcm() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        Log.w("TAG_FCM", "Fetching FCM registration token failed", task.getException());
                        return;
                    }

                    // Get new FCM registration token
                    token = task.getResult();

                    Log.d("TAG_FCM", token);
                });
    }

    /**
     * Only RC_SIGN_IN results are handled, and only a successful task shows the dialog and
     * continues; an unsuccessful one, such as a closed picker, ends with no message.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                if (task.isSuccessful()) {
                    progressDialog.show();
                    GoogleSignInAccount account = task.getResult(ApiException.class);
                    firebaseAuthWithGoogle(account.getIdToken());

                }
            } catch (ApiException e) {
                Toast.makeText(getApplicationContext(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Wraps the Google ID token in a Firebase credential, with no access token, and signs in.
     * Passing this activity scopes the completion callback to its lifecycle.
     */
    private void firebaseAuthWithGoogle(String token) {
        AuthCredential credential = GoogleAuthProvider.getCredential(token, null);
        firebaseAuth.signInWithCredential(credential).addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {
                if (task.isSuccessful()) {
                    FirebaseUser firebaseUser = firebaseAuth.getCurrentUser();
                    signInAccount = GoogleSignIn.getLastSignedInAccount(getApplicationContext());
                    // No customer request is sent unless both the last Google account and the
                    // Firebase user are present.
                    if (signInAccount != null) {
                        if (firebaseUser != null) {
                            // Provider entries are scanned in order; the first with an email is
                            // used and break ends the loop, so authCustomer is called at most
                            // once.
                            for (UserInfo userInfo : firebaseUser.getProviderData()) {
                                if (userInfo.getEmail() != null) {
                                    Customer customer = new Customer();
                                    customer.setEmail(userInfo.getEmail());
                                    // A single-word display name has no last name part
                                    String displayName = userInfo.getDisplayName();
                                    // Splits at the last space: "Ana Maria Lopez" has lastSpace 9,
                                    // giving first name "Ana Maria" and last name "Lopez" once the
                                    // leading space is trimmed; "Cher" gives -1 and first name
                                    // "Cher".
                                    int lastSpace = displayName.lastIndexOf(" ");
                                    customer.setFirst_name(lastSpace < 0 ? displayName.trim() : displayName.substring(0, lastSpace).trim());
                                    customer.setLast_name(lastSpace < 0 ? "" : displayName.substring(lastSpace).trim());
                                    viewModel.authCustomer(customer);
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    // Firebase rejected the credential: close the dialog, sign out of Google so
                    // the picker shows again, and show the exception message.
                    progressDialog.dismiss();
                    mGoogleSignInClient.signOut();
                    Toast.makeText(getApplicationContext(), task.getException().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Opens the link saved under "terms_conditions" with ACTION_VIEW, adding SINGLE_TOP and
     * CLEAR_TOP to the intent.
     */
    public void termsConditions(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharedPreferences.getString("terms_conditions", "")));
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finishAffinity also closes the activities below this one that share its affinity, so
        // back leaves the app instead of revealing an earlier screen.
        finishAffinity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog so it does not outlive the activity's window; any exception from
        // dismiss is printed and ignored.
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes a Locale built from both codes into this activity's resource configuration, so
     * resources read afterwards use that language.
     */
    public void setLocale(String lang, String country) {
        Locale myLocale = new Locale(lang, country);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.setLocale(myLocale);
        res.updateConfiguration(conf, dm);
    }
}
