/*
 * Resolves a layout resource id to the concrete binding class for that layout. The single-view
 * getDataBinder switches over nineteen app layouts and constructs the matching Impl, passing the
 * caller's component and the already inflated root view; that constructor maps the view tree and
 * schedules the first rebind. Any id not in the switch and any multi-view request give null, and a
 * tag lookup gives 0, so the caller gets no binding rather than an exception.
 */
package androidx.databinding;

import android.view.View;

import com.dorvenex.R;
import com.dorvenex.databinding.ActivityAuthenticationBindingImpl;
import com.dorvenex.databinding.ActivityCartBindingImpl;
import com.dorvenex.databinding.ActivityCategoryProductsBindingImpl;
import com.dorvenex.databinding.ActivityCheckoutBindingImpl;
import com.dorvenex.databinding.ActivityCustomerBindingImpl;
import com.dorvenex.databinding.ActivityEditCustomerBindingImpl;
import com.dorvenex.databinding.ActivityMainBindingImpl;
import com.dorvenex.databinding.ActivityOnboardingBindingImpl;
import com.dorvenex.databinding.ActivityOrderBindingImpl;
import com.dorvenex.databinding.ActivityOrdersBindingImpl;
import com.dorvenex.databinding.ActivityProductBindingImpl;
import com.dorvenex.databinding.ActivityReviewsBindingImpl;
import com.dorvenex.databinding.ActivitySearchBindingImpl;
import com.dorvenex.databinding.ActivitySplashBindingImpl;
import com.dorvenex.databinding.ActivityTrendingProductsBindingImpl;
import com.dorvenex.databinding.ActivityWishlistBindingImpl;
import com.dorvenex.databinding.FragmentHomeBindingImpl;
import com.dorvenex.databinding.FragmentMenuBindingImpl;
import com.dorvenex.databinding.FragmentProductCategoriesBindingImpl;

/**
 * Created by DataBindingUtil's static initializer; maps each data-binding layout to its Impl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Takes the root of an inflated layout. layoutId must be the id that view was inflated from,
     * because each Impl casts fixed slots of the view tree to the widget types of its own layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Case labels must be compile-time constants, so this switch only compiles while the
        // R.layout fields are static final. For example, R.layout.activity_checkout selects
        // ActivityCheckoutBindingImpl.
        switch (layoutId) {
            case R.layout.activity_authentication:
                return new ActivityAuthenticationBindingImpl(component, view);
            case R.layout.activity_cart:
                return new ActivityCartBindingImpl(component, view);
            case R.layout.activity_category_products:
                return new ActivityCategoryProductsBindingImpl(component, view);
            case R.layout.activity_checkout:
                return new ActivityCheckoutBindingImpl(component, view);
            case R.layout.activity_customer:
                return new ActivityCustomerBindingImpl(component, view);
            case R.layout.activity_edit_customer:
                return new ActivityEditCustomerBindingImpl(component, view);
            case R.layout.activity_main:
                return new ActivityMainBindingImpl(component, view);
            case R.layout.activity_onboarding:
                return new ActivityOnboardingBindingImpl(component, view);
            case R.layout.activity_order:
                return new ActivityOrderBindingImpl(component, view);
            case R.layout.activity_orders:
                return new ActivityOrdersBindingImpl(component, view);
            case R.layout.activity_product:
                return new ActivityProductBindingImpl(component, view);
            case R.layout.activity_reviews:
                return new ActivityReviewsBindingImpl(component, view);
            case R.layout.activity_search:
                return new ActivitySearchBindingImpl(component, view);
            case R.layout.activity_splash:
                return new ActivitySplashBindingImpl(component, view);
            case R.layout.activity_trending_products:
                return new ActivityTrendingProductsBindingImpl(component, view);
            case R.layout.activity_wishlist:
                return new ActivityWishlistBindingImpl(component, view);
            case R.layout.fragment_home:
                return new FragmentHomeBindingImpl(component, view);
            case R.layout.fragment_menu:
                return new FragmentMenuBindingImpl(component, view);
            case R.layout.fragment_product_categories:
                return new FragmentProductCategoriesBindingImpl(component, view);
        }
        // Reached for any layout id without a case above; null tells the caller that no binding
        // exists for it.
        return null;
    }

    /**
     * Returns null for every input, whatever layoutId is passed.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // no layout here has a merge root
        return null;
    }

    /**
     * Returns 0 for every tag, and 0 is never a resource id, so a tag-based lookup matches none of
     * the layouts handled above.
     */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    /**
     * Returns null for every id, so no binding-variable id is turned into a name here.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
