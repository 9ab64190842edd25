/*
 * Supplies a banner slider with exactly two slides, each bound by position to a bundled drawable.
 */
package viewimpl.activity.adapter;

import gerasim.escholar.com.escholarfoi.R;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

public class MainSliderAdapter extends SliderAdapter {
    @Override
    public void onBindImageSlide(int position, ImageSlideViewHolder viewHolder) {
        // Positions 0 and 1 pick the two drawables; any other position binds nothing.
        switch (position) {
            case 0:
                viewHolder.bindImageSlide(R.drawable.refer);
                break;
            case 1:
                viewHolder.bindImageSlide(R.drawable.ic_active_pkg);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Must match the number of cases in the switch above.
        return 2;
    }
}
