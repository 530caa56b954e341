/*
 * Shows promotional banners: each row loads the banner image from its guid with Glide and, when
 * tapped, opens the banner's url in whatever app handles ACTION_VIEW. notifyList swaps in a whole
 * new list and redraws every row.
 */
package com.dorvenex.views.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvenex.R;
import com.dorvenex.models.wordpress.Banner;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class BannersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    int previousPosition = 0;
    Context context;
    List<Banner> banners = new ArrayList<>();

    public BannersAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_banner, parent, false);
        return new MenuItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MenuItemViewHolder menuItemHolder = (MenuItemViewHolder) holder;
        // DiskCacheStrategy.DATA keeps the downloaded source bytes on disk, and the memory cache
        // stays on, so scrolling back to a banner avoids a second download.
        Glide.with(context)
                .load(banners.get(position).getGuid())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false)
                .into(menuItemHolder.rowBanner);

        menuItemHolder.rowBanner.setOnClickListener(v -> {
            try {
                String url = banners.get(position).getUrl();
                if (!url.startsWith("http://") && !url.startsWith("https://"))
                    url = "http://" + url;
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                context.startActivity(i);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, context.getString(R.string.url_invalid), Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        });

        previousPosition = position;
    }


    public void notifyList(List<Banner> list) {
        // Keeps the caller's list object rather than a copy; a null list yields zero rows through
        // getItemCount.
        this.banners = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return banners != null ? banners.size() : 0;
    }

    protected class MenuItemViewHolder extends RecyclerView.ViewHolder {

        PorterShapeImageView rowBanner;

        public MenuItemViewHolder(View view) {
            super(view);
            rowBanner = view.findViewById(R.id.row_banner);
        }
    }
}
