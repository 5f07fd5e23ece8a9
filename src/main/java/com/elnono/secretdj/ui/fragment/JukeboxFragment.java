/*
 * Lists the jukeboxes available at the user's venue and opens a song list for the one that is
 * tapped. Each onResume requests the venue's music digest, keeps only the items of collection
 * sections that use the jukebox template, and hands them to the Adapter, which replaces its list
 * and redraws. The Adapter creates a ViewHolder per row, and each bind wires the row's tap to a
 * callback that pushes a SongListFragment onto the back stack. The host activity supplies the API
 * client, profile, decorator and progress indicator.
 */
package com.elnono.secretdj.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elnono.secretdj.R;
import com.elnono.secretdj.api.Profile;
import com.elnono.secretdj.api.SecretDj;
import com.elnono.secretdj.api.model.common.ItemsItem;
import com.elnono.secretdj.api.model.common.SectionsItem;
import com.elnono.secretdj.api.model.musicdigest.MusicDigestResponse;
import com.elnono.secretdj.ui.ImageBinder;
import com.elnono.secretdj.ui.SecretDjUriResolver;
import com.elnono.secretdj.ui.UIDecorator;
import com.elnono.secretdj.ui.UIProgress;
import com.elnono.secretdj.ui.UserState;
import com.elnono.secretdj.ui.custom_views.RoundedFrameLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JukeboxFragment extends Fragment {
    public static final String TAG = JukeboxFragment.class.getSimpleName();

    public interface JukeboxAdapterCallback {
        void onJukeboxClick(ItemsItem jukeBoxModel);
    }

    /**
     * The row layout's root must be a RoundedFrameLayout, because the constructor casts itemView
     * to it.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView image;
        private final TextView title;
        private final RoundedFrameLayout root;

        public ViewHolder(View itemView) {
            super(itemView);
            root = (RoundedFrameLayout)itemView;
            title = itemView.findViewById(R.id.title);
            image = itemView.findViewById(R.id.image);
        }

        /**
         * Rebinds a row that may be recycled: decoration, text and a medium-size image URL are
         * applied, and a new click listener replaces the previous item's, so a tap opens the item
         * now shown.
         */
        public void bind(final ItemsItem itemsItem,
                @NonNull SecretDjUriResolver secretDjUriResolver, ImageBinder imageBinder,
                final JukeboxAdapterCallback openSongListScreen, UIDecorator uiDecorator) {

            uiDecorator.setCorners(root);
            uiDecorator.decorateTextWithBackground(title);
            title.setText(itemsItem.text);

            final String s = secretDjUriResolver.getURLWithSize(itemsItem.image,
                    SecretDjUriResolver.ItemSize.MEDIUM);
            imageBinder.bind(image, s);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    openSongListScreen.onJukeboxClick(itemsItem);
                }
            });
        }
    }

    /**
     * Keeps its own copy of the items and passes the resolver, image binder, callback and
     * decorator it receives at construction to every row it binds.
     */
    public static class Adapter extends RecyclerView.Adapter<ViewHolder>{

        private final List<ItemsItem> items = new ArrayList<>();
        private final LayoutInflater layoutInflater;
        private final SecretDjUriResolver secretDjUriResolver;
        private final ImageBinder imageBinder;
        private final JukeboxAdapterCallback openSongListScreen;
        private final UIDecorator uiDecorator;

        public Adapter(LayoutInflater layoutInflater,
                SecretDjUriResolver secretDjUriResolver, ImageBinder imageBinder,
                JukeboxAdapterCallback openSongListScreen,
                UIDecorator uiDecorator) {
            this.layoutInflater = layoutInflater;
            this.secretDjUriResolver = secretDjUriResolver;
            this.imageBinder = imageBinder;
            this.openSongListScreen = openSongListScreen;
            this.uiDecorator = uiDecorator;
        }

        @NonNull @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final View view = layoutInflater
                    .inflate(R.layout.inc_jukebox_row, parent, false);

            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.bind(items.get(position), secretDjUriResolver, imageBinder,
                    openSongListScreen, uiDecorator);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Clears before adding, so each call replaces the whole list instead of appending to it;
         * an empty list leaves no rows.
         */
        public void initialDataSet(List<ItemsItem> jukeboxItems){
            items.clear();
            items.addAll(jukeboxItems);
            notifyDataSetChanged();
        }
    }


    private final SecretDjUriResolver secretDjUriResolver = new SecretDjUriResolver();
    private UIProgress uiProgress;
    private ImageBinder imageBinder;
    /**
     * Created in onCreateView, which runs before the onResume digest callback uses it.
     */
    @Nullable private Adapter adapter;
    private RecyclerView recyclerView;
    private SecretDj secretDj;
    private Profile profile;
    private final JukeboxAdapterCallback jukeboxAdapterCallback
            = new JukeboxAdapterCallback() {
        @Override
        public void onJukeboxClick(ItemsItem item) {
            // Adds rather than replaces, so this fragment stays underneath the song list and
            // pressing back returns to it.
            final Fragment fragment = SongListFragment.newInstance(item);

            //commit the change on the targer UI
            getActivity().getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, fragment, SongListFragment.TAG)
                    .addToBackStack(SongListFragment.TAG).commit();
        }
    };

    private UIDecorator uiDecorator;


    public static JukeboxFragment newInstance() {
        return new JukeboxFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        final View view = inflater
                .inflate(R.layout.fragment_jukeboxes, container, false);

        recyclerView = view.findViewById(R.id.jukeboxRv);

        // With nested scrolling off, the list does not pass scroll movement on to a scrolling
        // parent.
        recyclerView.setNestedScrollingEnabled(false);

        // The activity must implement UserState and, below, UIProgress, or these casts throw.
        UserState userState = (UserState)getActivity();
        secretDj = userState.getSecretDj();
        profile = userState.getProfile();
        uiDecorator = userState.getUiDecorator();

        // A new ImageBinder is made for each view and closed in onDestroyView, so it lives exactly
        // as long as the view.
        imageBinder = new ImageBinder(secretDj);

        final TextView titleTextView = view.findViewById(R.id.title);

        uiDecorator.decorateTitle(titleTextView);

        adapter = new Adapter(getLayoutInflater(), secretDjUriResolver,
                imageBinder, jukeboxAdapterCallback, uiDecorator);
        recyclerView.setAdapter(adapter);

        uiProgress = (UIProgress)getActivity();
        // Hidden when the music digest call in onResume responds or fails.
        uiProgress.showProgress();

        final View backBtn = view.findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        imageBinder.close();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so returning to this screen fetches the digest again and refreshes
        // the list.
        secretDj.musicDigest(profile.getVenueId(), "",
                new Callback<MusicDigestResponse>() {
                    @Override
                    public void onResponse(Call<MusicDigestResponse> call,
                            Response<MusicDigestResponse> response) {
                        MusicDigestResponse musicDigestResponse = response.body();
                        // A body whose success flag is false shows the server's message and
                        // finishes the activity. A null body, which Retrofit returns for an error
                        // status, skips this check.
                        if (musicDigestResponse != null && !musicDigestResponse.success) {
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(), musicDigestResponse.message, Toast.LENGTH_LONG).show();
                                getActivity().finish();
                            }
                        }
                        // The filter turns a null body into an empty list, so the adapter is
                        // cleared rather than given null.
                        adapter.initialDataSet(filterMatchingJukeboxes(musicDigestResponse));
                        uiProgress.hideProgress();
                    }

                    @Override
                    public void onFailure(Call<MusicDigestResponse> call, Throwable t) {
                        // When the call itself fails, the list keeps whatever it showed before and
                        // only a generic error toast appears.
                        uiProgress.hideProgress();
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), R.string.genericRestError,
                                    Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    /**
     * Matching sections are concatenated in response order. For example, section A (COLLECTION_ID,
     * templates include JUKEBOX_TEMPLATE_ID, 3 items), section B (COLLECTION_ID, other templates,
     * 2 items) and section C (another type, 5 items) give a list of A's 3 items. A null response
     * or null sections gives an empty list.
     */
    private List<ItemsItem> filterMatchingJukeboxes(@Nullable MusicDigestResponse response){
        final List<ItemsItem> matchingJukeboxTypes = new ArrayList<>();

        if(response == null || response.sections == null){
            return matchingJukeboxTypes;
        }

        // keep only jukebox collection sections that use the jukebox template
        for(final SectionsItem sectionsItem: response.sections){
            if(sectionsItem.itemTypeId == SecretDj.COLLECTION_ID){
                if(sectionsItem.templates.contains(SecretDj.JUKEBOX_TEMPLATE_ID)){
                    matchingJukeboxTypes.addAll(sectionsItem.items);
                }
            }
        }

        return matchingJukeboxTypes;
    }

}
