/*
 * Backs an adapter view of Demofile entries, each drawn as a name plus a thumbnail loaded by
 * Picasso. getView inflates list_vedio_category on each call, finds its two views, and fills them
 * from the entry at that position. Which placeholder and error image Picasso uses depends on
 * whether the entry is a file or not. Item ids are simply positions.
 */
package viewimpl.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import gerasim.escholar.com.escholarfoi.R;

import java.util.List;

import model.Demofile;

public class CategoryListAdapterView extends BaseAdapter {
    private List<Demofile> demofileList;
    private Context context;

    public CategoryListAdapterView(Context context, List<Demofile> demofileList) {
        this.demofileList = demofileList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return demofileList.size();
    }

    @Override
    public Object getItem(int position) {
        return demofileList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryListViewHolder categoryListViewHolder;
        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View vi = layoutInflater.inflate(R.layout.list_vedio_category, null);
        if (vi != null) {
            categoryListViewHolder = new CategoryListViewHolder();
            categoryListViewHolder.tvCategoryName = vi.findViewById(R.id.tv_category_name);
            categoryListViewHolder.imgThumbNail = vi.findViewById(R.id.img_thumbnail);
        } else {
            categoryListViewHolder = (CategoryListViewHolder) vi.getTag();
        }
        // The entry is read by position, so the list must not shrink between getCount and getView.
        Demofile demofile = demofileList.get(position);
        categoryListViewHolder.tvCategoryName.setText(demofile.getName());
        // Files get the video drawable and other entries the folder drawable; it is shown while
        // the image loads and again if the load fails.
        if (demofile.isFile()) {
            // fit() scales the image to the ImageView's measured size, which makes Picasso wait
            // until the view has been laid out.
            Picasso.with(context).load(demofile.getThumbnailPath()).placeholder(R.drawable.ic_video_thumbnail).
                    error(R.drawable.ic_video_thumbnail).fit().into(categoryListViewHolder.imgThumbNail);

        } else {
            Picasso.with(context).load(demofile.getThumbnailPath()).placeholder(R.drawable.ic_folder_thumbnail).
                    error(R.drawable.ic_folder_thumbnail).fit().into(categoryListViewHolder.imgThumbNail);

        }
        return vi;
    }
    /**
     * Holds the two views found in the inflated row.
     */
    class  CategoryListViewHolder{
        ImageView imgThumbNail;
        TextView tvCategoryName;
    }
}
