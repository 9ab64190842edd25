/*
 * Backs an ExpandableListView in which each Category is a group headed by its parent name, and
 * each of its child categories is a row with a checkbox the user can toggle. Group and child
 * positions index straight into the category list and into each group's child list. Ticking a box
 * writes the new state back into that ChildCategory, so the list passed in carries the selections
 * for whoever reads it afterwards. Ids are plain positions and are declared unstable.
 */
package viewimpl.activity.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import gerasim.escholar.com.escholarfoi.R;

import java.util.HashMap;
import java.util.List;

import model.Category;
import model.ChildCategory;

public class CategoryAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<Category> listCategory;
    private HashMap<String, List<ChildCategory>> _listDataChild;

    public CategoryAdapter(Context context, List<Category> categorieList) {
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
      // Yields 0 when the category list or the group's child list is null, so a group whose child
      // list is null shows its header with nothing beneath it.
      return   listCategory!=null&&listCategory.get(groupPosition).getChildCatagoryViews() != null ? listCategory.get(groupPosition).getChildCatagoryViews().size() : 0;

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
        GroupCategoryViewHolder groupCategoryViewHolder=new GroupCategoryViewHolder();
        LayoutInflater infalInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        convertView = infalInflater.inflate(R.layout.list_category_group, null);
        groupCategoryViewHolder.tvHeaderTitle=convertView.findViewById(R.id.tv_header);
        groupCategoryViewHolder.tvHeaderTitle.setTypeface(null, Typeface.BOLD);
        groupCategoryViewHolder.tvHeaderTitle.setText(header.getParentName());

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildCategory childCategory = listCategory.get(groupPosition).getChildCatagoryViews().get(childPosition);
        ChildCategoryViewHolder childCategoryViewHolder=new ChildCategoryViewHolder();
        // A row handed back by the list is reused, and only a null convertView is inflated, so the
        // text and checkbox must be set on every call.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.category_list, null);
        }
        childCategoryViewHolder.tvCategoryName=convertView.findViewById(R.id.tv_category_name);
        childCategoryViewHolder.ckIsSelect=convertView.findViewById(R.id.ck_is_select);

       childCategoryViewHolder.tvCategoryName.setText(childCategory.getCategoryName());
        // Detach the old listener so a recycled row does not update the previous child
        childCategoryViewHolder.ckIsSelect.setOnCheckedChangeListener(null);
        childCategoryViewHolder.ckIsSelect.setChecked(childCategory.isSelected());
        // Writing the toggle into the model keeps the tick when the row scrolls away, because the
        // next bind restores the checkbox from isSelected above.
        childCategoryViewHolder.ckIsSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                childCategoryViewHolder.ckIsSelect.setChecked(isChecked);
                childCategory.setSelected(isChecked);
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows report themselves as not selectable, so taps are handled by the checkbox
        // rather than by a child click on the row.
        return false;
    }

    class  GroupCategoryViewHolder{
        TextView tvHeaderTitle;
}
    class ChildCategoryViewHolder{
        TextView tvCategoryName;
        CheckBox ckIsSelect;
    }
}
