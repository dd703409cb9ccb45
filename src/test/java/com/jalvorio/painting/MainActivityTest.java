/*
 * Runs MainActivity under Robolectric and checks the home screen, the picture pager each tile
 * opens, banner and interstitial behaviour online and offline, the way back home, and
 * TouchImageView's pinch and pan. idle() runs posted main-thread work, including the ad answers
 * MobileAds posts, so tests call it after each step that posts. Going offline makes later ad
 * answers fail. Touches are built by hand and dispatched to the pager, so its interception is part
 * of what is tested.
 */
package com.jalvorio.painting;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    /**
     * Paired by index with TITLES: each tile's first child shows the matching title, and opening
     * the tile puts that title on the toolbar.
     */
    private static final int[] TILES = { R.id.diyView, R.id.foodView, R.id.partyView,
                                         R.id.recycleView, R.id.impressionView };
    private static final int[] TITLES = { R.string.simple, R.string.casual, R.string.formal,
                                          R.string.skirts, R.string.impression };

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /**
     * Builds a fresh activity through its whole start-up, then drains posted work so the first ad
     * answers have arrived.
     */
    private MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return activity = controller.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clears the active network, so ad loads answered after this fail with a network error;
     * answers already delivered stay as they were.
     */
    private void goOffline() {
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
            .setActiveNetworkInfo(null);
    }

    /**
     * idle() lets the fragment the click opens be attached before its pager is looked up.
     */
    private ViewPager open(int tile) {
        activity.findViewById(tile).performClick();
        idle();
        return activity.findViewById(R.id.viewPager);
    }

    private Toolbar toolbar() {
        return activity.findViewById(R.id.toolbar);
    }

    private void assertHome() {
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        // A second child would mean home was added again, for example on recreation.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.container)).getChildCount());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container)
                   instanceof MainActivity.HomeFragment);
        assertEquals(activity.getString(R.string.app_name), toolbar().getTitle());
        assertNull(toolbar().getNavigationIcon());
    }

    @Test
    public void startShowsHomeOnce() {
        assertTrue(start().getApplication() instanceof GlobalClass);
        assertHome();
        for (int i = 0; i < TILES.length; i++) {
            TextView word = (TextView) ((ViewGroup) activity.findViewById(TILES[i])).getChildAt(0);
            assertEquals(activity.getString(TITLES[i]), word.getText().toString());
        }
        // Recreation must restore the existing home fragment rather than add another.
        controller.recreate();
        idle();
        activity = controller.get();
        assertHome();
    }

    @Test
    public void bannerShowsWhenLoadedAndGoesWhenLoadingFails() {
        assertEquals(View.VISIBLE, start().findViewById(R.id.adView).getVisibility());
        goOffline();
        // A second start after going offline: this banner load fails, and the activity must hide
        // the view.
        assertEquals(View.GONE, start().findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void interstitialShowsOnTenthPagesAndReloadsWhileOnline() {
        GlobalClass app = (GlobalClass) start().getApplication();
        ViewPager pager = open(R.id.impressionView);
        assertTrue(app.interstitialAd.isLoaded());
        // Reaching page 10 must show the loaded ad; shown, it is closed at once and no longer
        // counts as loaded.
        pager.setCurrentItem(10, false);
        assertFalse(app.interstitialAd.isLoaded());
        // The reload that must follow the close is answered here and succeeds while online.
        idle();
        assertTrue(app.interstitialAd.isLoaded());
        goOffline();
        // Offline, page 20 uses up the ad and its reload fails, so page 30 finds nothing loaded.
        pager.setCurrentItem(20, false);
        idle();
        pager.setCurrentItem(30, false);
        assertFalse(app.interstitialAd.isLoaded());
    }

    @Test
    public void eachTileOpensItsPictures() {
        int[] counts = { 24, 24, 24, 24, 56 };
        int[] firsts = { R.drawable.n1, R.drawable.l1, R.drawable.s1, R.drawable.a1, R.drawable.imp1 };
        for (int i = 0; i < TILES.length; i++) {
            // Restarted each round so that every tile is opened from home with an empty back
            // stack.
            start();
            ViewPager pager = open(TILES[i]);
            assertTrue(activity.getSupportFragmentManager().findFragmentByTag("Designs") instanceof PictureFragment);
            assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
            assertEquals(activity.getString(TITLES[i]), toolbar().getTitle());
            assertNotNull(toolbar().getNavigationIcon());
            assertEquals(counts[i], pager.getAdapter().getCount());
            assertEquals(firsts[i], shadowOf(((TouchImageView) pager.getChildAt(0)).getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void pagesFadeAsTheyScrollAndButtonsStepOneStoppingAtTheEnds() {
        start();
        ViewPager pager = open(R.id.diyView);
        pager.beginFakeDrag();
        // Dragging left by a quarter width puts page 0 at position -0.25, which
        // ImagePageTransformer turns into alpha 0.75.
        pager.fakeDragBy(-pager.getWidth() / 4f);
        assertEquals(0.75f, pager.getChildAt(0).getAlpha(), 0.01f);
        pager.endFakeDrag();

        View forward = activity.findViewById(R.id.forward_btn);
        View backward = activity.findViewById(R.id.backward_btn);
        // At page 0 backward must stay put.
        backward.performClick();
        assertEquals(0, pager.getCurrentItem());
        forward.performClick();
        forward.performClick();
        backward.performClick();
        assertEquals(1, pager.getCurrentItem());
        // 23 is the last of diyView's 24 pictures, so forward must stay there.
        pager.setCurrentItem(23, false);
        forward.performClick();
        assertEquals(23, pager.getCurrentItem());
    }

    @Test
    public void backKeyAndUpButtonReturnHome() {
        start();
        open(R.id.partyView);
        activity.onBackPressed();
        idle();
        assertHome();
        open(R.id.partyView);
        // The toolbar's up item must lead to the same home state as the back key.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        idle();
        assertHome();
    }

    /**
     * Builds one pointer per x,y pair, with ids counting from 0.
     */
    private static void touch(View view, int action, float... xy) {
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] points = new MotionEvent.PointerCoords[ids.length];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            points[i] = new MotionEvent.PointerCoords();
            points[i].x = xy[2 * i];
            points[i].y = xy[2 * i + 1];
        }
        // Times, meta and button state, device, edge flags, source and flags are 0; both
        // precisions are 1.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, ids.length, ids, points, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    /**
     * Reads one of the image matrix's nine entries, indexed by Matrix constants such as MSCALE_X.
     */
    private static float value(TouchImageView image, int index) {
        float[] values = new float[9];
        image.getImageMatrix().getValues(values);
        return values[index];
    }

    @Test
    public void pictureZoomsWithTwoFingersAndPansOnlyWhenZoomed() {
        start();
        ViewPager pager = open(R.id.diyView);
        TouchImageView image = (TouchImageView) pager.getChildAt(0);
        float fitted = value(image, Matrix.MSCALE_X), fittedY = value(image, Matrix.MTRANS_Y);
        // ACTION_POINTER_DOWN for pointer index 1, meaning the second finger lands.
        int secondDown = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);

        touch(pager, MotionEvent.ACTION_DOWN, 100, 200);
        // Unzoomed, a one-finger move leaves the matrix alone.
        touch(pager, MotionEvent.ACTION_MOVE, 100, 250);
        assertEquals(fittedY, value(image, Matrix.MTRANS_Y), 0f);
        touch(pager, secondDown, 150, 200, 170, 200);
        // The span goes from 20 to 40 around a fixed centre at x 160, which doubles the zoom.
        touch(pager, MotionEvent.ACTION_MOVE, 140, 200, 180, 200);
        assertEquals(2 * fitted, value(image, Matrix.MSCALE_X), 0.001f);
        // Lifting to one finger ends the pinch without moving anything.
        touch(pager, MotionEvent.ACTION_UP, 140, 200);

        // A new one-finger drag, which the pager would take from an unzoomed picture
        float zoomedX = value(image, Matrix.MTRANS_X);
        touch(pager, MotionEvent.ACTION_DOWN, 140, 200);
        touch(pager, MotionEvent.ACTION_MOVE, 100, 200);
        assertEquals(zoomedX - 40, value(image, Matrix.MTRANS_X), 0.001f);
        // While zoomed the view blocked interception, so the pager did not scroll.
        assertEquals(0, pager.getScrollX());

        touch(pager, secondDown, 100, 200, 200, 200);
        // The span shrinks from 100 to 2, and 2 × 2 / 100 = 0.04 clamps to 1, which resets the
        // zoom to the fitted scale.
        touch(pager, MotionEvent.ACTION_MOVE, 149, 200, 151, 200);
        assertEquals(fitted, value(image, Matrix.MSCALE_X), 0.001f);
    }
}
