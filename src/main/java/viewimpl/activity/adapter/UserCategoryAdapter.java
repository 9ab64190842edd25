/*
 * Displays the category tree read-only: groups are Category headers and child rows are
 * ChildCategory entries whose checkboxes show each saved selection. The layouts and position
 * indexing are the same as for the editable tree. Checkboxes are disabled and get no listener, so
 * nothing here changes the model. Ids are plain positions and are declared unstable.
 */
package viewimpl.activity.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import gerasim.escholar.com.escholarfoi.R;

import java.util.HashMap;
import java.util.List;

import model.Category;
import model.ChildCategory;

public class UserCategoryAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<Category> listCategory;
    private HashMap<String, List<ChildCategory>> _listDataChild;

    public UserCategoryAdapter(Context context, List<Category> categorieList) {
        this.context = context;
        this.listCategory = categorieList;
    }

    @Override
    public int getGroupCount() {
        // A null category list is treated as having no groups.
        return listCategory != null ? listCategory.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose child list is null reports 0 children, so its header shows with nothing
        // beneath it.
        return listCategory.get(groupPosition).getChildCatagoryViews() != null ? listCategory.get(groupPosition).getChildCatagoryViews().size() : 0;

    }

    @Override
    public Object getGroup(int groupPosition) {
        return listCategory.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return listCategory.get(groupPosition).getChildCatagoryViews().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is the child position alone, so the first child of every group gets id 0;
        // hasStableIds returning false keeps the list from relying on these ids across data
        // changes.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Inflates a fresh header on every call rather than reusing convertView, then sets the
        // parent name in bold.
        Category header = listCategory.get(groupPosition);
        GroupCategoryViewHolder groupCategoryViewHolder = new GroupCategoryViewHolder();
        LayoutInflater infalInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        convertView = infalInflater.inflate(R.layout.list_category_group, null);
        groupCategoryViewHolder.tvHeaderTitle = convertView.findViewById(R.id.tv_header);
        groupCategoryViewHolder.tvHeaderTitle.setTypeface(null, Typeface.BOLD);
        groupCategoryViewHolder.tvHeaderTitle.setText(header.getParentName());


        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildCategory childCategory = listCategory.get(groupPosition).getChildCatagoryViews().get(childPosition);
        ChildCategoryViewHolder childCategoryViewHolder = new ChildCategoryViewHolder();

        // A row handed back by the list is reused, and only a null convertView is inflated, so the
        // name and checkbox must be set on every call.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.category_list, null);
        }
        childCategoryViewHolder.tvCategoryName = convertView.findViewById(R.id.tv_category_name);
        childCategoryViewHolder.ckIsSelect = convertView.findViewById(R.id.ck_is_select);

        childCategoryViewHolder.tvCategoryName.setText(childCategory.getCategoryName());
        // The checked state comes from the model on each bind, so a reused row never shows the
        // previous child's tick.
        childCategoryViewHolder.ckIsSelect.setChecked(childCategory.isSelected());
        // Read-only view of the user's categories
        childCategoryViewHolder.ckIsSelect.setEnabled(false);

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows report themselves as not selectable, so tapping a row triggers no child
        // click.
        return false;
    }

    /**
     * Holds the header text view; it is filled in during the same call that creates it.
     */
    class GroupCategoryViewHolder {
        TextView tvHeaderTitle;
    }

    class ChildCategoryViewHolder {
        TextView tvCategoryName;
        CheckBox ckIsSelect;
    }
}
