// Stand-in for the compatibility toolbar: the framework's Toolbar under the name the code uses.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar
{
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
