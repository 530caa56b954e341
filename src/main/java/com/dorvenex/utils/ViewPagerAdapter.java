/*
 * PagerAdapter that shows a list of Image sources as pages, one center-cropped ImageView per
 * position loaded through Glide. Tapping a page opens a full-screen dialog with a zoomable
 * PhotoView loading the same source, whose progress bar is hidden once the image is ready. Pages
 * are created and added in instantiateItem and removed in destroyItem; the returned view itself is
 * the page key, which isViewFromObject checks by identity.
 */
package com.dorvenex.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.dorvenex.R;
import com.dorvenex.models.woocommerce.Image;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    /**
     * Held by reference; getCount reads its size on each call, so changes to the list need
     * notifyDataSetChanged.
     */
    List<Image> images;
    Context context;


    public ViewPagerAdapter(Context context, List<Image> images) {
        this.context = context;
        this.images = images;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // DiskCacheStrategy.DATA caches the fetched source data on disk, so the dialog's second
        // load of the same source can reuse it.
        Glide.with(context).
                load(images.get(position).getSrc())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                        return false;
                    }
                })
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false)
                .into(imageView);

        // PagerAdapter expects instantiateItem to add the page to the container itself.
        container.addView(imageView);

        // position is captured, so the dialog always shows this page's image.
        imageView.setOnClickListener(view -> {

            // A new Dialog is built on every tap; the close icon, back or touching outside
            // dismisses it.
            Dialog dialog = new Dialog(context, R.style.AppTheme_Splash);
            dialog.setContentView(R.layout.dialog_image);
            // A transparent window background so only the layout's own content is visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);

            PhotoView photo_view = dialog.findViewById(R.id.photo_view);
            ImageView img_close = dialog.findViewById(R.id.img_close);
            ProgressBar progress_bar = dialog.findViewById(R.id.progress_bar);

            img_close.setOnClickListener(view1 -> dialog.dismiss());

            Glide.with(context).
                    load(images.get(position).getSrc())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                            // The spinner is hidden here, once the drawable is ready; returning
                            // false still lets Glide set it on photo_view.
                            progress_bar.setVisibility(View.GONE);

                            return false;
                        }
                    })
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .skipMemoryCache(false)
                    .into(photo_view);

            dialog.show();

        });

        return imageView;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the ImageView returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity works because instantiateItem returns the view itself as the key.
        return view == object;
    }


}
