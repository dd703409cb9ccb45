// Stand-in for the compatibility pager, written from its callers: hands the paging on to the
// support library's ViewPager, and calls the page transformer, which that one lacks, as pages
// scroll. Pages are drawn in their usual order, whatever reverseDrawingOrder asks.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ViewPager extends android.support.v4.view.ViewPager
{
    /** The page change listener. */
    public interface j extends OnPageChangeListener
    {
        void d(int position, float offset, int offsetPixels);

        void f(int position);

        void e(int state);

        @Override
        default void onPageScrolled(int position, float offset, int offsetPixels) {
            d(position, offset, offsetPixels);
        }

        @Override
        default void onPageSelected(int position) {
            f(position);
        }

        @Override
        default void onPageScrollStateChanged(int state) {
            e(state);
        }
    }

    /** The page transformer: position is the page's offset from the centre, in page widths. */
    public interface k
    {
        void a(View page, float position);
    }

    private k transformer;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void J(int item, boolean smoothScroll) {
        setCurrentItem(item, smoothScroll);
    }

    public void M(boolean reverseDrawingOrder, k transformer) {
        this.transformer = transformer;
    }

    @Override
    protected void onPageScrolled(int position, float offset, int offsetPixels) {
        super.onPageScrolled(position, offset, offsetPixels);
        if (transformer != null) {
            for (int i = 0; i < getChildCount(); i++) {
                View page = getChildAt(i);
                transformer.a(page, (page.getLeft() - getScrollX()) / (float) getWidth());
            }
        }
    }
}
