/*
 * Builds the account menu screen, where each row opens another screen, shares or opens a link, or
 * contacts the shop. Most targets are read from the "SHARED_PREFERENCES" store, including the
 * username, invitation text, policy links and shop contacts. A review-flow request starts on
 * creation, and its ReviewInfo is cached in a field when the request succeeds. Choosing a language
 * passes the locale to the application's locale manager and restarts MainActivity in a cleared
 * task. Logging out wipes the whole preference store and signs out of Firebase and Google sign-in
 * before opening the authentication screen.
 */
package com.dorvenex.views.ui.main;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.dorvenex.R;
import com.dorvenex.databinding.FragmentMenuBinding;
import com.dorvenex.utils.MyApplication;
import com.dorvenex.views.ui.AuthenticationActivity;
import com.dorvenex.views.ui.EditCustomerActivity;
import com.dorvenex.views.ui.OrdersActivity;
import com.dorvenex.views.ui.WishlistActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

public class MenuFragment extends Fragment {
    FragmentMenuBinding binding;
    ReviewManager reviewManager;
    ReviewInfo reviewInfo;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMenuBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // onCreateView runs while the fragment is attached, so getActivity() here returns the host
        // activity.
        sharedPreferences = getActivity().getSharedPreferences("SHARED_PREFERENCES", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        reviewManager = ReviewManagerFactory.create(getActivity());

        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        // Only a successful request fills reviewInfo; a failed one leaves the field null.
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                reviewInfo = task.getResult();
            }
        });

        binding.txtEditCustomer.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), EditCustomerActivity.class));
        });
        binding.txtVersionName.setText(getString(R.string.app_name) + "\f" + "\u00a9" + "2023" + "\f" + "v2.0.1");
        // Falls back to an empty name when no username is stored, for example right after logout
        // cleared the store.
        binding.txtCustomerName.setText(sharedPreferences.getString("username", ""));
        binding.layMyOrders.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), OrdersActivity.class));
        });
        binding.layInvite.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // With no stored invitation_message, the share sheet opens with empty text.
            intent.putExtra(Intent.EXTRA_TEXT, sharedPreferences.getString("invitation_message", ""));
            startActivity(intent);
        });
        binding.layWishlist.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), WishlistActivity.class));
        });
        binding.layLanguage.setOnClickListener(view -> {
            String[] items = new String[]{getString(R.string.arabic), getString(R.string.french)};
            new MaterialAlertDialogBuilder(getActivity())
                    .setTitle(getString(R.string.select_language))
                    .setItems(items, (dialog, which) -> {
                        // Index 0 matches the first entry of items, so any reordering of the array
                        // must be mirrored here; every other index selects French.
                        if (which == 0) {
                            setLocale("ar");
                        } else {
                            setLocale("fr");
                        }
                    })
                    .show();
        });
        binding.layLogout.setOnClickListener(view -> {
            // clear() removes every key in the shared store, including the links and contacts that
            // other rows read, not only the user's data; apply() writes in the background.
            editor.clear().apply();
            FirebaseAuth.getInstance().signOut();
            GoogleSignIn.getClient(getActivity(), GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).signOut();
            startActivity(new Intent(getActivity(), AuthenticationActivity.class));
        });
        binding.layPrivacyPolicy.setOnClickListener(view -> {
            // The URL comes from the stored privacy_policy value, which is empty after logout.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharedPreferences.getString("privacy_policy", "")));
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        });
        binding.layTermsAndConditions.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharedPreferences.getString("terms_conditions", "")));
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        });
        binding.layTelegram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    String telegram = sharedPreferences.getString("shop_telegram", "");
                    if (!telegram.startsWith("http://") && !telegram.startsWith("https://"))
                        telegram = "http://" + telegram;
                    Intent telegramIntent = new Intent(Intent.ACTION_VIEW);
                    telegramIntent.setData(Uri.parse(telegram));
                    startActivity(telegramIntent);
                } catch (android.content.ActivityNotFoundException anfe) {
                    Toast.makeText(getActivity(), getString(R.string.url_invalid),
                            Toast.LENGTH_LONG).show();
                    anfe.printStackTrace();
                }
            }
        });
        binding.layWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored number is reformatted by PhoneNumberUtils before it is used in the
                // jid extra, where the fixed address suffix is appended.
                String phoneNumber = PhoneNumberUtils.formatNumber(sharedPreferences.getString("shop_whatsapp", ""));
                try {
                    // The ACTION_MAIN given here is replaced by setAction(ACTION_SEND) below; the
                    // component and package pin the target app, and any exception, such as that
                    // app being absent, shows application_not_found.
                    Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                    sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "");
                    sendIntent.putExtra("jid", phoneNumber + "@s.whatsapp.net");
                    sendIntent.setPackage("com.whatsapp");
                    startActivity(sendIntent);
                } catch (Exception e) {
                    Toast.makeText(getActivity(), getString(R.string.application_not_found), Toast.LENGTH_SHORT).show();
                }
            }
        });
        binding.layPhone.setOnClickListener(view -> {
            try {
                // ACTION_DIAL only opens the dialer with the number filled in and places no call,
                // so it needs no call permission.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + sharedPreferences.getString("shop_phone", "")));
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getActivity(), getString(R.string.application_not_found), Toast.LENGTH_SHORT).show();
            }
        });
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is not kept; it is rebuilt in the next
        // onCreateView.
        binding = null;
    }

    public void setLocale(String locale) {
        // NEW_TASK together with CLEAR_TASK below removes every activity in the task, so
        // MainActivity starts fresh and rebuilds its views.
        MyApplication.localeManager.setNewLocale(getActivity(), locale);
        Intent intent = new Intent(getActivity(), MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
