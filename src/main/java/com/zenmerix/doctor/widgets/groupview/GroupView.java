package com.zenmerix.doctor.widgets.groupview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.zenmerix.doctor.widgets.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * A group's head made of its members' heads in one circle: one head fills it, two share it left
 * and right, three put the first on the left and the others on the right, four take a quarter
 * each. Missing heads (null) are left out.
 */
public class GroupView extends CircleImageView {

    public GroupView(Context context) {
        super(context);
    }

    public GroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageBitmaps(Bitmap[] bitmaps) {
        List<Bitmap> heads = new ArrayList<>();
        for (Bitmap bitmap : bitmaps) {
            if (bitmap != null) {
                heads.add(bitmap);
            }
        }
        if (heads.isEmpty()) {
            setImageBitmap(null);
            return;
        }
        int size = 0;
        for (Bitmap head : heads) {
            size = Math.max(size, Math.max(head.getWidth(), head.getHeight()));
        }
        Bitmap group = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(group);
        int half = size / 2;
        Rect[] cells;
        switch (Math.min(heads.size(), 4)) {
            case 1:
                cells = new Rect[]{new Rect(0, 0, size, size)};
                break;
            case 2:
                cells = new Rect[]{new Rect(0, 0, half, size), new Rect(half, 0, size, size)};
                break;
            case 3:
                cells = new Rect[]{new Rect(0, 0, half, size), new Rect(half, 0, size, half), new Rect(half, half, size, size)};
                break;
            default:
                cells = new Rect[]{new Rect(0, 0, half, half), new Rect(half, 0, size, half),
                        new Rect(0, half, half, size), new Rect(half, half, size, size)};
                break;
        }
        for (int i = 0; i < cells.length; i++) {
            canvas.drawBitmap(heads.get(i), centerCrop(heads.get(i), cells[i]), cells[i], null);
        }
        setImageBitmap(group);
    }

    /** The middle part of the head with the cell's proportions. */
    private static Rect centerCrop(Bitmap head, Rect cell) {
        int w = head.getWidth();
        int h = head.getHeight();
        if (w * cell.height() > h * cell.width()) {
            int cropW = h * cell.width() / cell.height();
            return new Rect((w - cropW) / 2, 0, (w + cropW) / 2, h);
        }
        int cropH = w * cell.height() / cell.width();
        return new Rect(0, (h - cropH) / 2, w, (h + cropH) / 2);
    }
}
