/*
 * Subclasses StickerView and only passes the constructor arguments through, so every sticker
 * behaviour is inherited.
 */
package com.dorrolia.eldavio.invitation.digitalcard.views;

import android.content.Context;
import android.util.AttributeSet;

import app.sticker.StickerView;

/**
 * The card editor's sticker view.
 */
public class GridLineView extends StickerView {
    public GridLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
