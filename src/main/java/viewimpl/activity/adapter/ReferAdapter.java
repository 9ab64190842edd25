/*
 * Lists referrals in a RecyclerView, one card_refer_list card per ReferList entry, each showing
 * only the mobile number after a fixed label. The row count is the size of the list given to the
 * constructor, which is kept by reference.
 */
package viewimpl.activity.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import gerasim.escholar.com.escholarfoi.R;

import java.util.List;

import model.ReferList;

public class ReferAdapter extends RecyclerView.Adapter<ReferAdapter.ReferViewHolder> {


    Context context;
    List<ReferList> referLists;


    public ReferAdapter(Context context, List<ReferList> referLists) {
        this.context = context;
        this.referLists = referLists;
    }

    @NonNull
    @Override
    public ReferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false applies the parent's layout params while leaving
        // attachment to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_refer_list, parent, false);
        return new ReferViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReferViewHolder holder, int position) {
        ReferList referList = referLists.get(position);
        // The label and number are joined by concatenation, so a number of 12345 shows as "Mobile
        // No : 12345".
        holder.tvMobileNo.setText("Mobile No : " + referList.getMobileNo());
    }

    @Override
    public int getItemCount() {
        return referLists.size();
    }

    /**
     * Holds the one text view found in the card when it is created.
     */
    class ReferViewHolder extends RecyclerView.ViewHolder {
        TextView tvMobileNo;

        public ReferViewHolder(View itemView) {
            super(itemView);
            tvMobileNo = itemView.findViewById(R.id.tv_mobile_no);
        }
    }
}
