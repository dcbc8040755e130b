/*
 * Backs an adapter view with one row per entry of images, inflating row_items and showing that
 * entry's drawable resource in its imageView.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ElveLia.R;

public final class ImageAdapter extends BaseAdapter {
    public final int[] images;
    public final LayoutInflater inflater;

    @Override
    public final int getCount() {
        return this.images.length;
    }

    @Override
    public final Object getItem(int i) {
        // getItem returns null and getItemId returns 0 for every position, so neither identifies a
        // row.
        return null;
    }

    @Override
    public final long getItemId(int i) {
        return 0;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View inflate;
        // A recycled view is reused as is, and only its image is replaced.
        if (view == null) {
            inflate = this.inflater.inflate(R.layout.row_items, viewGroup, false);
        } else {
            inflate = view;
        }
        ((ImageView) inflate.findViewById(R.id.imageView)).setImageResource(this.images[i]);
        return inflate;
    }

    public ImageAdapter(int[] images, Context context) {
        this.images = images;
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }
}
