/*
 * Walks a first-time user through a three-page intro and ends on a page where they choose French
 * or Arabic. Choosing a language stores it and leaves for the authentication screen. A ViewPager
 * shows the pages through an inner adapter. A page-change listener redraws the row of indicator
 * dots and hides the next button on the last page. A preferences flag records that onboarding has
 * finished, so later launches go straight on.
 */
package com.dorvenex.views.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorvenex.R;
import com.dorvenex.databinding.ActivityOnboardingBinding;
import com.dorvenex.utils.MyApplication;

public class OnBoardingActivity extends AppCompatActivity {
    ActivityOnboardingBinding binding;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    /**
     * Page layouts in display order. The array's length sets the page count, the number of dots
     * and which index counts as the last page.
     */
    private int[] layouts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding);

        sharedPreferences = getSharedPreferences("SHARED_PREFERENCES", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        // The flag defaults to true, so a fresh install shows the pages. Once launchHomeScreen has
        // stored false, later launches leave for the authentication screen.
        if (!sharedPreferences.getBoolean("ONBOARDING_IS_LAUNCH", true)) {
            launchHomeScreen();
        }

        layouts = new int[]{
                R.layout.fragment_first_onboarding,
                R.layout.fragment_fourth_onboarding,
                R.layout.fragment_fifth_onboarding};

        // Dots are built before the pager is attached, with page 0 highlighted.
        addBottomDots(0);

        ViewPagerAdapter adapter = new ViewPagerAdapter();
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(viewPagerPageChangeListener);

        // Example: on page 0, getItem returns 1, which is below 3, so the pager moves to page 1.
        // On page 2 it returns 3 and nothing happens.
        binding.btnNext.setOnClickListener(v -> {
            int current = getItem();
            if (current < layouts.length) {
                binding.viewPager.setCurrentItem(current);
            }
        });
    }

    private void addBottomDots(int currentPage) {
        TextView[] dots = new TextView[layouts.length];

        // The row is rebuilt on every page change. Old dots are removed, each new one gets the
        // base colour, and then the current one is recoloured.
        binding.layoutDots.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#95;", Html.FROM_HTML_MODE_LEGACY));
            dots[i].setTextSize(35);
            dots[i].setTextColor(ContextCompat.getColor(this, R.color.cultured));
            binding.layoutDots.addView(dots[i]);
        }

        // Keeps the index lookup from running when there are no layouts.
        if (dots.length > 0)
            dots[currentPage].setTextColor(ContextCompat.getColor(this, R.color.color_accent));
    }

    /**
     * Index of the page after the current one; on the last page it equals layouts.length.
     */
    private int getItem() {
        return binding.viewPager.getCurrentItem() + 1;
    }

    private void launchHomeScreen() {
        // Stored before leaving, so the flag check in onCreate skips the pages next time.
        editor.putBoolean("ONBOARDING_IS_LAUNCH", false);
        editor.apply();
        // NEW_TASK together with CLEAR_TASK empties the task before AuthenticationActivity starts,
        // so back cannot return to the onboarding pages.
        startActivity(new Intent(getApplicationContext(), AuthenticationActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    /**
     * Passes the chosen locale tag to the app's locale manager, then ends onboarding the same way
     * a repeat launch does.
     */
    public void setLocale(String selectedLocale) {
        MyApplication.localeManager.setNewLocale(getApplicationContext(), selectedLocale);
        launchHomeScreen();
    }

    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            addBottomDots(position);

            // The next button disappears on the last page, where tapping a language is what moves
            // on.
            if (position == layouts.length - 1) {
                binding.btnNext.setVisibility(View.INVISIBLE);
            } else {
                binding.btnNext.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    private class ViewPagerAdapter extends PagerAdapter {
        public ViewPagerAdapter() {
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

            // attachToRoot is false because the view is added to the container by hand below and
            // must also be returned as the page key.
            View root = layoutInflater.inflate(layouts[position], container, false);

            // The last page lets the user pick the app language
            if (position == layouts.length - 1) {
                LinearLayout layFr = root.findViewById(R.id.lay_fr);
                LinearLayout layDz = root.findViewById(R.id.lay_dz);
                layFr.setOnClickListener(view -> setLocale("fr"));
                layDz.setOnClickListener(view -> setLocale("ar"));
            }

            container.addView(root);

            return root;
        }

        @Override
        public int getCount() {
            return layouts.length;
        }

        @Override
        public boolean isViewFromObject(View v, Object obj) {
            // An identity check is enough because instantiateItem returns the inflated view itself
            // as the key.
            return v == obj;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View v = (View) object;
            container.removeView(v);
        }
    }

}
