/*
 * Shows one category of drawable images in a swipeable ViewPager with forward and back buttons.
 * onCreateView reads the category index from the "view" argument, sets the toolbar title and Up
 * arrow, builds an ImagePagerAdapter over the matching array, and registers this fragment as the
 * page-change listener. Each selected page goes first to the adapter's showInterstitial and then
 * to the onPageChanged hook. MainActivity.bannerVisible is false while the view exists and is set
 * back to true in onDestroyView.
 */
package com.jalvorio.painting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

public class PictureFragment extends Fragment implements ViewPager.OnPageChangeListener
{
    private ImagePagerAdapter adapter;
    /**
     * The button listeners read this field at click time.
     */
    public ViewPager viewPager;
    /**
     * Index 0–4 from the "view" argument; onCreateView uses it to choose both the title string and
     * the image array.
     */
    private int category = 0;

    /**
     * Each of the first four arrays holds 24 images. An array's length is the pager's page count,
     * so these pages run from 0 to 23.
     */
    private int[] simpleImages = { R.drawable.n1, R.drawable.n2, R.drawable.n3, R.drawable.n4,
                                   R.drawable.n5, R.drawable.n6, R.drawable.n7, R.drawable.n8,
                                   R.drawable.n9, R.drawable.n10, R.drawable.n11, R.drawable.n12,
                                   R.drawable.n13, R.drawable.n14, R.drawable.n15, R.drawable.n16,
                                   R.drawable.n17, R.drawable.n18, R.drawable.n19, R.drawable.n20,
                                   R.drawable.n21, R.drawable.n22, R.drawable.n23, R.drawable.n24, };

    private int[] casualImages = { R.drawable.l1, R.drawable.l2, R.drawable.l3, R.drawable.l4,
                                   R.drawable.l5, R.drawable.l6, R.drawable.l7, R.drawable.l8,
                                   R.drawable.l9, R.drawable.l10, R.drawable.l11, R.drawable.l12,
                                   R.drawable.l13, R.drawable.l14, R.drawable.l15, R.drawable.l16,
                                   R.drawable.l17, R.drawable.l18, R.drawable.l19, R.drawable.l20,
                                   R.drawable.l21, R.drawable.l22, R.drawable.l23, R.drawable.l24, };

    private int[] formalImages = { R.drawable.s1, R.drawable.s2, R.drawable.s3, R.drawable.s4,
                                   R.drawable.s5, R.drawable.s6, R.drawable.s7, R.drawable.s8,
                                   R.drawable.s9, R.drawable.s10, R.drawable.s11, R.drawable.s12,
                                   R.drawable.s13, R.drawable.s14, R.drawable.s15, R.drawable.s16,
                                   R.drawable.s17, R.drawable.s18, R.drawable.s19, R.drawable.s20,
                                   R.drawable.s21, R.drawable.s22, R.drawable.s23, R.drawable.s24, };

    private int[] skirtsImages = { R.drawable.a1, R.drawable.a2, R.drawable.a3, R.drawable.a4,
                                   R.drawable.a5, R.drawable.a6, R.drawable.a7, R.drawable.a8,
                                   R.drawable.a9, R.drawable.a10, R.drawable.a11, R.drawable.a12,
                                   R.drawable.a13, R.drawable.a14, R.drawable.a15, R.drawable.a16,
                                   R.drawable.a17, R.drawable.a18, R.drawable.a19, R.drawable.a20,
                                   R.drawable.a21, R.drawable.a22, R.drawable.a23, R.drawable.a24, };

    /**
     * Holds 56 images (pages 0–55), the only array long enough to reach interstitial positions 30
     * and 40.
     */
    private int[] impressionImages = { R.drawable.imp1, R.drawable.imp2, R.drawable.imp3, R.drawable.imp4,
                                   R.drawable.imp5, R.drawable.imp6, R.drawable.imp7, R.drawable.imp8,
                                   R.drawable.imp9, R.drawable.imp10, R.drawable.imp11, R.drawable.imp12,
                                   R.drawable.imp13, R.drawable.imp14, R.drawable.imp15, R.drawable.imp16,
                                   R.drawable.imp17, R.drawable.imp18, R.drawable.imp19, R.drawable.imp20,
                                   R.drawable.imp21, R.drawable.imp22, R.drawable.imp23, R.drawable.imp24,
                                   R.drawable.imp25, R.drawable.imp26, R.drawable.imp27, R.drawable.imp28,
                                   R.drawable.imp29, R.drawable.imp30, R.drawable.imp31, R.drawable.imp32,
                                   R.drawable.imp33, R.drawable.imp34, R.drawable.imp35, R.drawable.imp36,
                                   R.drawable.imp37, R.drawable.imp38, R.drawable.imp39, R.drawable.imp40,
                                   R.drawable.imp41, R.drawable.imp42, R.drawable.imp43, R.drawable.imp44,
                                   R.drawable.imp45, R.drawable.imp46, R.drawable.imp47, R.drawable.imp48,
                                   R.drawable.imp49, R.drawable.imp50, R.drawable.imp51, R.drawable.imp52,
                                   R.drawable.imp53, R.drawable.imp54, R.drawable.imp55, R.drawable.imp56};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_main, parent, false);
        ImageView forwardBtn = view.findViewById(R.id.forward_btn);
        ImageView backwardBtn = view.findViewById(R.id.backward_btn);

        // HomeFragment always sets an arguments bundle, so this is non-null when opened from
        // there; a bundle without the key yields 0.
        category = getArguments().getInt("view", 0);

        viewPager = view.findViewById(R.id.viewPager);
        // Passing true makes the pager draw its pages in reverse order while the transformer is
        // applied.
        viewPager.setPageTransformer(true, new ImagePageTransformer());

        // The cases mirror the indices that HomeFragment's click listener writes.
        switch (category) {
            case 0:
                setToolbarTitle(R.string.simple);
                adapter = new ImagePagerAdapter(getActivity(), simpleImages);
                break;
            case 1:
                setToolbarTitle(R.string.casual);
                adapter = new ImagePagerAdapter(getActivity(), casualImages);
                break;
            case 2:
                setToolbarTitle(R.string.formal);
                adapter = new ImagePagerAdapter(getActivity(), formalImages);
                break;
            case 3:
                setToolbarTitle(R.string.skirts);
                adapter = new ImagePagerAdapter(getActivity(), skirtsImages);
                break;
            case 4:
                setToolbarTitle(R.string.impression);
                adapter = new ImagePagerAdapter(getActivity(), impressionImages);
                break;
        }

        // Stays false while this fragment's view exists and is reset in onDestroyView.
        MainActivity.bannerVisible = false;

        viewPager.setOnPageChangeListener(this);
        // Lets this fragment take part in the options menu; the Up item itself is handled in
        // MainActivity.onOptionsItemSelected.
        setHasOptionsMenu(true);

        viewPager.setAdapter(adapter);

        forwardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getPageOffset(1) gives current + 1. ViewPager clamps the target to 0..count-1,
                // so on the last page (23 of 24) the pager stays put.
                viewPager.setCurrentItem(getPageOffset(1), true);
            }
        });

        backwardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From page 0, getPageOffset(-1) gives -1, which the pager clamps back to 0.
                viewPager.setCurrentItem(getPageOffset(-1), true);
            }
        });

        return view;
    }

    /**
     * Same pattern as HomeFragment's configureToolbar, but it turns the Up arrow on; any failure,
     * including a failed cast, is only printed.
     */
    private void setToolbarTitle(int id) {
        try {
            if (((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
                ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
                ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getResources().getString(id));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private int getPageOffset(int offset) {
        return viewPager.getCurrentItem() + offset;
    }

    @Override
    public void onDestroyView() {
        // Runs whenever the view is torn down, including when Back pops this fragment to reveal
        // HomeFragment.
        MainActivity.bannerVisible = true;
        super.onDestroyView();
    }

    /**
     * Required by OnPageChangeListener; scroll progress and scroll state go unused.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        // The position is zero-based. The adapter shows a loaded interstitial only at 10, 20, 30
        // or 40, which are the 11th, 21st, 31st and 41st images, so a 24-image category can
        // trigger one only at 10 and 20.
        adapter.showInterstitial(position);
        onPageChanged(position);
    }

    /**
     * Empty hook that receives each position passed to onPageSelected.
     */
    public void onPageChanged(int position) {}

    @Override
    public void onPageScrollStateChanged(int state) {}
}
