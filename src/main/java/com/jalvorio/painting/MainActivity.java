/*
 * Hosts every screen in one activity that holds a toolbar, a banner ad and a fragment container.
 * onCreate sets the layout, installs the toolbar as the action bar, adds a HomeFragment on first
 * creation only, and loads the banner. HomeFragment shows five category tiles; a tap replaces the
 * container with a PictureFragment that gets the category index 0–4 under key "view" and goes on
 * the back stack. Back presses and the toolbar's Up item pop that stack before falling back to the
 * default activity behaviour.
 */
package com.jalvorio.painting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MainActivity extends AppCompatActivity
{
    /**
     * Public and static so the fragment manager can re-create it through its no-argument
     * constructor after a configuration change or process restart.
     */
    public static class HomeFragment extends Fragment
    {
        private RelativeLayout diyLayout, foodLayout, partyLayout, recycleLayout, impressionLayout;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
            View view = inflater.inflate(R.layout.fragment_home, parent, false);

            diyLayout = view.findViewById(R.id.diyView);
            foodLayout = view.findViewById(R.id.foodView);
            partyLayout = view.findViewById(R.id.partyView);
            recycleLayout = view.findViewById(R.id.recycleView);
            impressionLayout = view.findViewById(R.id.impressionView);

            // Runs on every view creation, including when the back stack is popped from a
            // PictureFragment, so the Up arrow and category title that fragment set are undone
            // here.
            configureToolbar();
            setHasOptionsMenu(false);

            // All five tiles share one listener, which tells them apart by view id.
            diyLayout.setOnClickListener(categoryClickListener);
            foodLayout.setOnClickListener(categoryClickListener);
            partyLayout.setOnClickListener(categoryClickListener);
            recycleLayout.setOnClickListener(categoryClickListener);
            impressionLayout.setOnClickListener(categoryClickListener);

            return view;
        }

        private void configureToolbar() {
            try {
                // The fragment assumes an AppCompatActivity host. Any failure here, including a
                // failed cast, is only printed, so view creation continues.
                if (((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
                    ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                    ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(false);
                    ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getResources().getString(R.string.app_name));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Opens the picture pager for the tapped category
        public View.OnClickListener categoryClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction transaction = getFragmentManager().beginTransaction();

                Fragment fragment = new PictureFragment();
                Bundle bundle = new Bundle();

                // The index picks an image array in PictureFragment: diyView 0 → simpleImages,
                // foodView 1 → casualImages, partyView 2 → formalImages, recycleView 3 →
                // skirtsImages, impressionView 4 → impressionImages. Any other id leaves the
                // bundle empty, and PictureFragment then falls back to its default of 0.
                switch (v.getId()) {
                    case R.id.diyView:
                        bundle.putInt("view", 0);
                        break;
                    case R.id.foodView:
                        bundle.putInt("view", 1);
                        break;
                    case R.id.partyView:
                        bundle.putInt("view", 2);
                        break;
                    case R.id.recycleView:
                        bundle.putInt("view", 3);
                        break;
                    case R.id.impressionView:
                        bundle.putInt("view", 4);
                        break;
                }

                fragment.setArguments(bundle);
                // Replace removes HomeFragment's view from the container; HomeFragment rebuilds it
                // through onCreateView when this transaction is popped.
                transaction.replace(R.id.container, fragment, "Designs");
                // Recording the transaction gives onBackPressed a back stack entry to pop, so Back
                // and Up return to the tiles instead of closing the activity.
                transaction.addToBackStack(null);
                transaction.commit();
            }
        };

        @Override
        public String toString() {
            return super.toString();
        }
    }

    public void loadBannerAd() {
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {}
        });

        // Needs setContentView to have run first, which is why onCreate calls this method last.
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());

        // Hide the banner when loading fails, show it once loaded
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // GONE also releases the banner's layout space, so the container can use it.
                adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adView.setVisibility(View.VISIBLE);
            }
        });
    }

    public void setupToolbar() {
        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        // Not null here, because setSupportActionBar has just installed the toolbar.
        getSupportActionBar().setTitle(getResources().getString(R.string.app_name));
    }

    /**
     * PictureFragment sets this to false when its view is built and back to true in onDestroyView.
     */
    public static boolean bannerVisible = true;

    @Override
    public void onBackPressed() {
        // Pops one entry per press. HomeFragment is added without a back stack entry, so on the
        // tiles the count is 0 and the default behaviour finishes the activity.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        setupToolbar();

        // The bundle is null only on first creation; on re-creation the fragment manager restores
        // the existing fragments, and adding again would stack a second HomeFragment.
        if (bundle == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            transaction.add(R.id.container, new HomeFragment());
            transaction.commit();
        }

        loadBannerAd();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only Up is handled here, routed through onBackPressed so it acts like Back; every other
        // item goes to the superclass.
        if (id != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }
}
