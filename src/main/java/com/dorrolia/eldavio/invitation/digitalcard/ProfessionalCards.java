/*
 * Lists the card images bundled in the "procards" asset folder in a vertical RecyclerView.
 * LoadCardsTask reads the asset names off the main thread into cardPaths. Back on the main thread
 * it attaches a CardsAdapter over them, or shows a toast when the folder has none. Each row loads
 * its image with Glide from an android_asset URI at half size, hides the row menu icon, and passes
 * clicks to CardOpenClickListener with the adapter, position and path. onCreate also starts an
 * interstitial request, loads a com.facebook.ads interstitial that onDestroy releases, and loads a
 * banner through NativeBannerAdLoader.
 */
package com.dorrolia.eldavio.invitation.digitalcard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.eldavio.ui.NativeBannerAdLoader;
import app.eldavio.ui.CardOpenClickListener;
import c.e.b.a.a.e;
import c.e.b.a.a.l;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.facebook.ads.InterstitialAd;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class ProfessionalCards extends AppCompatActivity {

    public RecyclerView recyclerView;

    /**
     * Holds asset-relative paths: a file "a.jpg" in the folder is stored as "procards/a.jpg".
     */
    public ArrayList<String> cardPaths;

    public l interstitialAd;
    public InterstitialAd facebookInterstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_professionals_cards);

        recyclerView = findViewById(R.id.recycleView);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);

        LoadCardsTask loadCardsTask = new LoadCardsTask();
        // THREAD_POOL_EXECUTOR runs the task in parallel with other AsyncTasks instead of waiting
        // in the default serial queue.
        loadCardsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        interstitialAd = new l(this);
        interstitialAd.a(getResources().getString(R.string.interstial_id));
        e adRequest = new e.a_2().a();
        interstitialAd.a.a(adRequest.a);
        facebookInterstitial = new InterstitialAd(this, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
        facebookInterstitial.loadAd();
        NativeBannerAdLoader nativeBannerAdLoader = new NativeBannerAdLoader();
        nativeBannerAdLoader.loadBannerAd(ProfessionalCards.this);


    }

    @Override
    public void onDestroy() {
        // facebookInterstitial is always created in onCreate, so it is non-null here.
        facebookInterstitial.destroy();
        super.onDestroy();
    }
    public class LoadCardsTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            // Gives cardPaths a value before doInBackground replaces it with the list from
            // listAssetPaths.
            cardPaths = new ArrayList<>();
        }

        @Override
        public Void doInBackground(Void... voids) {
            // When the asset listing fails, listAssetPaths returns an empty list, so onPostExecute
            // shows the toast.
            cardPaths = listAssetPaths(ProfessionalCards.this, "procards");
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            if(!cardPaths.isEmpty()){
                CardsAdapter cardsAdapter = new CardsAdapter(cardPaths);
                recyclerView.setAdapter(cardsAdapter);

            }else{
                Toast.makeText(getApplicationContext(),"No Card saved yet .",Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Builds one "folder/name" path for each name AssetManager.list returns for the folder. An
     * IOException from the listing is printed, and the list comes back empty because the loop
     * never ran.
     */
    public final ArrayList<String> listAssetPaths(Context context, String folder) {
        ArrayList<String> pathList = new ArrayList<>();
        try {
            String[] files = context.getAssets().list(folder);
            for (String file : files) {
                pathList.add(folder + File.separator + file);
                Log.e("pathList item",folder + File.separator + file);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return pathList;
    }

    public class CardsAdapter extends RecyclerView.Adapter<CardsAdapter.CardViewHolder> {

        public ArrayList<String> paths;
        public final ProfessionalCards activity = ProfessionalCards.this;


        public CardsAdapter(ArrayList<String> paths) {
            this.paths = paths;
        }

        @NonNull
        @Override
        public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_recycler_saved, parent, false);
            return new CardViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {


            String path = paths.get(position);

            RequestBuilder<Drawable> r = Glide.with(ProfessionalCards.this).load(Uri.parse("file:///android_asset/" + path));

            // Glide decodes at half the target view's size, which cuts the memory each row uses.
            r.sizeMultiplier(0.5f);

            r.into(holder.imageView);

            // A new listener is set on every bind because a recycled holder is rebound to another
            // position and path.
            holder.itemView.setOnClickListener(new CardOpenClickListener(CardsAdapter.this,position,path));
            // The row layout is shared with saved cards; here its menu icon is hidden and gets no
            // listener.
            holder.menuView.setVisibility(View.GONE);

        }

        @Override
        public int getItemCount() {
            return paths.size();
        }

        public class CardViewHolder extends RecyclerView.ViewHolder {
            public ImageView imageView, menuView;

            public CardViewHolder(@NonNull View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.imageView);
                menuView = itemView.findViewById(R.id.menu_saved);

            }
        }
    }



}
