/*
 * Lists the card images saved in the "MakeCardActivity" folder on external storage in a vertical
 * RecyclerView. LoadSavedCardsTask runs off the main thread. It creates the folder when missing;
 * otherwise it collects the files' absolute paths in the reverse of LastModifiedComparator's
 * order. onPostExecute then attaches a SavedCardsAdapter or shows a toast when nothing was found.
 * Each row loads its file with Glide at half size and sends row clicks to
 * SavedCardOpenClickListener and menu icon clicks to DeleteCardClickListener. The ad setup in
 * onCreate and its release in onDestroy match ProfessionalCards.
 */
package com.dorrolia.eldavio.invitation.digitalcard;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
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
import app.eldavio.ui.LastModifiedComparator;
import app.eldavio.ui.SavedCardOpenClickListener;
import app.eldavio.ui.DeleteCardClickListener;
import c.e.b.a.a.e;
import c.e.b.a.a.l;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.facebook.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class SavedCardActivity extends AppCompatActivity {

    public RecyclerView recyclerView;

    public ArrayList<String> cardPaths;

    public l interstitialAd;
    public InterstitialAd facebookInterstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cards_templates);

        recyclerView = findViewById(R.id.recycleView);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);
        LoadSavedCardsTask loadSavedCardsTask = new LoadSavedCardsTask();
        loadSavedCardsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        interstitialAd = new l(this);
        interstitialAd.a(getResources().getString(R.string.interstial_id));
        e adRequest = new e.a_2().a();
        interstitialAd.a.a(adRequest.a);
        facebookInterstitial = new InterstitialAd(this, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
        facebookInterstitial.loadAd();
        NativeBannerAdLoader nativeBannerAdLoader = new NativeBannerAdLoader();
        nativeBannerAdLoader.loadBannerAd(SavedCardActivity.this);

    }

    @Override
    public void onDestroy() {
        facebookInterstitial.destroy();
        super.onDestroy();
    }



    public class LoadSavedCardsTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            // doInBackground appends to this empty list, so a missing or empty folder leaves it
            // empty and onPostExecute shows the toast.
            cardPaths = new ArrayList<>();
        }

        @Override
        public Void doInBackground(Void... voids) {


            File path = new File(Environment.getExternalStorageDirectory() + "/MakeCardActivity/");

            if (!path.exists()) {

                // A newly created folder has no files yet, so the list stays empty.
                path.mkdirs();

            } else {

                // listFiles() returns null when the path is not a directory or cannot be read; the
                // check below then leaves the list empty.
                File[] files = path.listFiles();
                if (files != null) {

                    // The comparator is handed the task itself through this.
                    Arrays.sort(files, new LastModifiedComparator(this));

                    // Absolute paths are kept so onBindViewHolder can pass each one straight to
                    // Glide.
                    for (File file : files)
                        cardPaths.add(file.getAbsolutePath());

                    // The list ends in the reverse of the comparator's order: files sorted as A,
                    // B, C are shown as C, B, A.
                    Collections.reverse(cardPaths);
                }

            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            if(!cardPaths.isEmpty()){
                SavedCardsAdapter cardsAdapter = new SavedCardsAdapter(cardPaths);
                recyclerView.setAdapter(cardsAdapter);
            }else{
                Toast.makeText(getApplicationContext(),"No Card saved yet .",Toast.LENGTH_SHORT).show();
            }

        }
    }
    public class SavedCardsAdapter extends RecyclerView.Adapter<SavedCardsAdapter.SavedCardViewHolder> {

        public ArrayList<String> paths;
        public final SavedCardActivity activity = SavedCardActivity.this;

        public SavedCardsAdapter(ArrayList<String> paths) {
            this.paths = paths;
        }

        @NonNull
        @Override
        public SavedCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_recycler_saved, parent, false);
            return new SavedCardViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull SavedCardViewHolder holder, int position) {

            String path = paths.get(position);

            // Glide resolves the absolute path string as a local file.
            RequestBuilder<Drawable> r = Glide.with(SavedCardActivity.this).load(path);

            r.sizeMultiplier(0.5f);

            r.into(holder.imageView);

            // Listeners are set on every bind because a recycled holder is rebound to another
            // position and path.
            holder.itemView.setOnClickListener(new SavedCardOpenClickListener(SavedCardsAdapter.this,position,path));
            // Unlike ProfessionalCards, the menu icon stays visible here and gets the delete
            // listener for this row's path.
            holder.menuView.setOnClickListener(new DeleteCardClickListener(SavedCardsAdapter.this,path));

        }

        @Override
        public int getItemCount() {
            return paths.size();
        }

        public class SavedCardViewHolder extends RecyclerView.ViewHolder {

            public ImageView imageView, menuView;

            public SavedCardViewHolder(@NonNull View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.imageView);
                menuView = itemView.findViewById(R.id.menu_saved);
            }
        }
    }


}
