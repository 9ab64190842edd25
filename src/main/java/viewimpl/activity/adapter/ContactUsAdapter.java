/*
 * Lists branch offices in a RecyclerView, one card_branches_list card per Branches entry, with
 * seven text fields filled from that entry. The holder finds the views once per card, and binding
 * overwrites every field, so a reused card keeps no text from its earlier branch. The row count is
 * the size of the list given to the constructor.
 */
package viewimpl.activity.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import gerasim.escholar.com.escholarfoi.R;

import java.util.List;

import model.Branches;

public class ContactUsAdapter extends RecyclerView.Adapter<ContactUsAdapter.ContactUsViewHolder> {


    Context context;
    List<Branches> branchesList;


    public ContactUsAdapter(Context context, List<Branches> branchesList) {
        this.context=context;
        this.branchesList= branchesList;
    }

    @NonNull
    @Override
    public ContactUsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false applies the parent's layout params while leaving
        // attachment to the RecyclerView.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.card_branches_list,parent,false);
        return new ContactUsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContactUsViewHolder holder, int position) {
        Branches branches= branchesList.get(position);
        holder.tvOfficeName.setText(branches.getOfficeName());
        holder.tvFirmName.setText(branches.getFirmName());
        holder.tvOwnerceName.setText(branches.getOwnerName());
        holder.tvMobileNo.setText(branches.getMobileNo());
        holder.tvEmail.setText(branches.getEmail());
        // Only the address is parsed with Html.fromHtml, so markup in it such as <br> becomes line
        // breaks and styling instead of literal tags; every other field is set as plain text.
        holder.tvAddress.setText(Html.fromHtml(branches.getAddress()));
        holder.tvLocation.setText(branches.getLocation());
    }

    @Override
    public int getItemCount() {
        return  branchesList.size();
    }

    class ContactUsViewHolder extends RecyclerView.ViewHolder{

        /**
         * One text view per Branches field, looked up once in the constructor.
         */
        private TextView tvOfficeName,tvFirmName,tvOwnerceName,tvAddress,tvEmail,tvMobileNo,tvLocation;

        public ContactUsViewHolder(View itemView) {
            super(itemView);
            tvOfficeName=itemView.findViewById(R.id.tv_office);
            tvFirmName=itemView.findViewById(R.id.tv_firm_name);
            tvOwnerceName=itemView.findViewById(R.id.tv_owner_name);
            tvAddress=itemView.findViewById(R.id.tv_address);
            tvEmail=itemView.findViewById(R.id.tv_email_id);
            tvMobileNo=itemView.findViewById(R.id.tv_mob_no);
            tvLocation=itemView.findViewById(R.id.tv_location);


        }
    }


}
