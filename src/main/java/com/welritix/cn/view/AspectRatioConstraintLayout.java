/*
 * A ConstraintLayout inflated from XML that rejects a null context and measures exactly like its
 * parent, passing both measure specs on unchanged.
 */
package com.welritix.cn.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

public final class AspectRatioConstraintLayout extends ConstraintLayout {
    public AspectRatioConstraintLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Super must come first in a constructor, so this check can only follow it.
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
