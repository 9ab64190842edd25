/*
 * Feeds a RecyclerView with one card per activation package, inflating card_active_package_list
 * and filling its four text fields from the entry at that position. The holder looks up the views
 * once when a card is created, and binding only copies values, so a recycled card is simply
 * overwritten. The list given to the constructor is kept by reference, and its size is the row
 * count.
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

import model.ActivationPackageList;

public class ActivePackageAdapter extends RecyclerView.Adapter<ActivePackageAdapter.ActivePackageViewHolder> {

    private Context mContext;
    private List<ActivationPackageList> list;
    public ActivePackageAdapter(Context context, List<ActivationPackageList> list) {
        mContext=context;
        this.list=list;
    }

    @NonNull
    @Override
    public ActivePackageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false gives the card the parent's layout params but leaves
        // attaching it to the RecyclerView.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.card_active_package_list,parent,false);
        return new ActivePackageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ActivePackageViewHolder holder, int position) {
        ActivationPackageList packageList= list.get(position);

        holder.tvPackageName.setText(packageList.getPackageName());
        // The amount is joined to the literal "Rs." by string concatenation, so an amount of 500
        // shows as "Rs.500".
        holder.tvAmount.setText("Rs."+packageList.getAmount());
        holder.tvActivationDate.setText(packageList.getActivationDate());
        holder.tvExpiaryDate.setText(packageList.getExpiryDate());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the four text views found at creation so each bind can set text without searching the
     * view tree again.
     */
    class  ActivePackageViewHolder extends RecyclerView.ViewHolder{
        TextView tvPackageName,tvAmount,tvExpiaryDate,tvActivationDate;

        public ActivePackageViewHolder(View itemView) {
            super(itemView);
            tvPackageName=itemView.findViewById(R.id.tv_package_name);
            tvAmount=itemView.findViewById(R.id.tv_amount);
            tvExpiaryDate=itemView.findViewById(R.id.tv_exp_date);
            tvActivationDate=itemView.findViewById(R.id.tv_activation_date);
        }
    }
}
