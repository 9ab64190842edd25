/*
 * Shows recently watched Demofile entries as cards with a name and a Picasso thumbnail, and opens
 * a player when a card is tapped. A file entry whose file type id is 1 goes to VideoPlayActivity,
 * any other file type goes to YouTubeVideoPlayActivity, and a tap on a non-file entry does
 * nothing. The entry is passed to the player as the "FILE" extra.
 */
package viewimpl.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import gerasim.escholar.com.escholarfoi.R;

import java.util.List;

import model.Demofile;

import viewimpl.activity.VideoPlayActivity;
import viewimpl.activity.YouTubeVideoPlayActivity;

public class RecentlyWatchAdapter extends RecyclerView.Adapter<RecentlyWatchAdapter.RecentlyWatchViewHolder> {

    private Context context;
    private List<Demofile> demofileList;

    public RecentlyWatchAdapter(Context context, List<Demofile> demofileList) {
        this.context = context;
        this.demofileList = demofileList;
    }

    @NonNull
    @Override
    public RecentlyWatchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false applies the parent's layout params while leaving
        // attachment to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_recently_watch, parent, false);
        return new RecentlyWatchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecentlyWatchViewHolder holder, int position) {
        Demofile demofile = demofileList.get(position);

        holder.tvFileName.setText(demofile.getName());

        // A new listener is set on each bind and replaces the one a recycled card had for its
        // previous entry.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry is read again at click time from the list, using the position captured
                // when the card was bound.
                Demofile demofile = demofileList.get(position);
                if (demofile.isFile()) {
                    // For example, a file type id of 1 opens VideoPlayActivity, and 2 or any other
                    // value opens YouTubeVideoPlayActivity.
                    if(demofile.getFileTypeId()==1) {
                        Intent  intent = new Intent(context, VideoPlayActivity.class);
                        intent.putExtra("FILE", demofile);
                        context.startActivity(intent);
                    }else {
                        Intent  intent = new Intent(context, YouTubeVideoPlayActivity.class);
                        intent.putExtra("FILE", demofile);
                        context.startActivity(intent);
                    }
                }
            }
        });

        // Every card uses the video drawable both as the placeholder and as the image shown if the
        // load fails; fit() sizes the image to the view once it has been laid out.
        Picasso.with(context).load(demofile.getThumbnailPath()).placeholder(R.drawable.ic_video_thumbnail).
                error(R.drawable.ic_video_thumbnail).fit().into(holder.imgThumbnail);

    }

    @Override
    public int getItemCount() {
        return demofileList.size();
    }

    /**
     * The card layout reuses the tv_category_name id for the file name.
     */
    class RecentlyWatchViewHolder extends RecyclerView.ViewHolder {
        TextView tvFileName;
        ImageView imgThumbnail;

        public RecentlyWatchViewHolder(View itemView) {
            super(itemView);
            tvFileName = itemView.findViewById(R.id.tv_category_name);
            imgThumbnail = itemView.findViewById(R.id.img_thumbnail);
        }
    }
}
