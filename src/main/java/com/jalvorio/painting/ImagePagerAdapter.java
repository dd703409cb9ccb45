package com.jalvorio.painting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public class ImagePagerAdapter extends PagerAdapter
{
    private Context context;
    private int[] imageIds;
    private GlobalClass globalApp;

    public ImagePagerAdapter(Context context, int[] imageIds) {
        this.context = context;
        this.imageIds = imageIds;

        // The application class must be GlobalClass, or this cast throws when the adapter is
        // constructed.
        globalApp = (GlobalClass) context.getApplicationContext();
    }

    @Override
    public int getCount() {
        return imageIds.length;
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated view itself as the page object, so identity
        // comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater imageInflater = (LayoutInflater) context.getSystemService
                                       (Context.LAYOUT_INFLATER_SERVICE);

        View view = imageInflater.inflate(R.layout.viewpager_items, container, false);
        TouchImageView image = view.findViewById(R.id.imageView);

        image.setImageResource(imageIds[position]);
        container.addView(view);

        return view;
    }

    /**
     * Shows the interstitial, if one is loaded, on pages 10, 20, 30 and 40. Called when a page is
     * selected, as instantiateItem also builds the pages beside it before they show.
     */
    public void showInterstitial(int position) {
        if (position == 10 || position == 20 || position == 30 || position == 40) {
            if (globalApp != null && globalApp.interstitialAd.isLoaded()) {
                globalApp.interstitialAd.show();
            }
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
