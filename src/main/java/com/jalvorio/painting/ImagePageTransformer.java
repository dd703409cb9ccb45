/*
 * Sets each page's alpha to one minus its distance from the centre, so a page at position -0.25
 * shows at 0.75.
 */
package com.jalvorio.painting;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Fades each page as it moves away from the centre: opaque there, clear from one page away.
 */
public class ImagePageTransformer implements ViewPager.PageTransformer
{
    @Override
    public void transformPage(View page, float position) {
        page.setAlpha(Math.max(0f, 1f - Math.abs(position)));
    }
}
