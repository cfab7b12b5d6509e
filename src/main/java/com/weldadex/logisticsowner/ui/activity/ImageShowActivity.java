/*
 * Displays a swipeable gallery of photos whose URLs arrive in the "photos" extra. initView
 * attaches an inner PagerAdapter that reads photoUrls, inflates one zoomable PhotoView page per
 * URL when the ViewPager asks for it, and removes the pages the pager discards. The back text view
 * just finishes the screen.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.chrisbanes.photoview.PhotoView;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsowner.utils.ImageLoader2;
import com.ys.logisticsownerys.R;

import java.util.ArrayList;

@Route(path = "/logiso_app/ImageShowActivity")
public class ImageShowActivity extends MBaseActivity {
    /**
     * Null when the extra is missing; the adapter then reports no pages, so no URL is ever read.
     */
    @Autowired(name = "photos")
    ArrayList<String> photoUrls;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    protected void initView(Bundle savedInstanceState) {
        viewPager.setAdapter(new PhotoPagerAdapter());
    }

    @OnClick({R.id.tvBack})
    public void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_image_show;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter() {

    }

    /**
     * Non-static inner class so it can read photoUrls and activity directly from the enclosing
     * screen.
     */
    class PhotoPagerAdapter extends PagerAdapter {
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            if (photoUrls != null) {
                return photoUrls.size();
            } else {
                return 0;
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without a parent and then added to the container here; the page view itself
            // doubles as the key object returned to the pager.
            View view = View.inflate(activity, R.layout.logiso_activity_photo_view, null);
            PhotoView photoView = view.findViewById(R.id.photoView);
            ImageLoader2.load(photoUrls.get(position), photoView, R.mipmap.transparent);
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // True only for the view that instantiateItem returned, since the page itself is the
            // key; destroyItem relies on the same fact when it casts the key back to a View.
            return view == object;
        }
    }
}
