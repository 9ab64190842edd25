/*
 * Stand-in for the banner slider library (ss.com.bannerslider), which no registry here serves:
 * only what this app calls, written from its callers. Told the position of a tapped slide.
 */
package ss.com.bannerslider.event;

public interface OnSlideClickListener {
    void onSlideClick(int position);
}
