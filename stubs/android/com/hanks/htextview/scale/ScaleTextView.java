// Stand-in for com.hanks.htextview.scale.ScaleTextView (HTextView library, not served by any
// registry): a plain TextView without the scale animation.
package com.hanks.htextview.scale;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ScaleTextView extends TextView {

    public ScaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
