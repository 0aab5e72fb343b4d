/*
 * Builds one ImageView per address in list and loads the image into it through Glide. The view
 * itself serves as the page key, so isViewFromObject is an identity check and destroyItem removes
 * exactly the view that instantiateItem added.
 */
package kr.e777.daeriya.jang1339.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * One page per banner image address of INIT.
 */
public class BannerListAdapter extends PagerAdapter {

    private final Context context;
    private final ArrayList<String> list;

    public BannerListAdapter(Context context, ArrayList<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A new view is made on every instantiation and nothing is kept, so a page scrolled away
        // and back calls Glide again.
        ImageView imageView = new ImageView(context);
        // FIT_XY stretches the image to the page on both axes, ignoring its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(context).load(list.get(position)).into(imageView);
        container.addView(imageView);
        // The view is both added to the container and returned as the key that the pager hands
        // back to isViewFromObject and destroyItem.
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
