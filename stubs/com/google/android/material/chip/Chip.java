// Stand-in for Material's Chip: a check box whose own check listener (CheckChangeListener's default
// kind) forwards to the listener the app sets, held in q.
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import app.listeners.CheckChangeListener;

public class Chip extends CheckBox {
    public OnCheckedChangeListener q;

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnCheckedChangeListener(new CheckChangeListener(this, 2));
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        q = listener;
    }
}
