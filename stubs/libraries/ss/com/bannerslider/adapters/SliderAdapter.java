/*
 * Stand-in for the banner slider library (ss.com.bannerslider), which no registry here serves:
 * only what this app calls, written from its callers. Says how many slides there are and binds
 * each one.
 */
package ss.com.bannerslider.adapters;

import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

public abstract class SliderAdapter {
    public abstract int getItemCount();

    public abstract void onBindImageSlide(int position, ImageSlideViewHolder viewHolder);
}
