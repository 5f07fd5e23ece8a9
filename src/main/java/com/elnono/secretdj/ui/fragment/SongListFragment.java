/*
 * Shows a paged, endlessly scrolling list of songs from one jukebox and opens a song's details
 * when a row is tapped. newInstance stores the jukebox id, name and header image, which
 * onCreateView reads while building the toolbar, header and RecyclerView. onResume calls
 * loadItems, which asks for PAGE_SIZE songs starting at the adapter's current item count and
 * appends the flattened sections of the response. The scroll listener requests the next page when
 * the end of the list becomes visible. The shared isLoading and isLastPage flags gate those
 * requests, so only one is in flight at a time and loading stops after an empty page.
 */
package com.elnono.secretdj.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elnono.secretdj.R;
import com.elnono.secretdj.api.Profile;
import com.elnono.secretdj.api.SecretDj;
import com.elnono.secretdj.api.model.Mode;
import com.elnono.secretdj.api.model.common.Image;
import com.elnono.secretdj.api.model.common.ItemsItem;
import com.elnono.secretdj.api.model.common.SectionsItem;
import com.elnono.secretdj.api.model.musicdigest.MusicDigestResponse;
import com.elnono.secretdj.ui.ImageBinder;
import com.elnono.secretdj.ui.SecretDjUriResolver;
import com.elnono.secretdj.ui.UIDecorator;
import com.elnono.secretdj.ui.UIProgress;
import com.elnono.secretdj.ui.UserState;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

import k.O_2;
import k.Q_2;

public class SongListFragment extends Fragment {

    public static final String TAG = "SongListFragment";

    private static final String EXTRA_JUKEBOX_ID = "JUKEBOX_ID";
    private static final String EXTRA_JUKEBOX_NAME = "JUKEBOX_NAME";
    private static final String EXTRA_JUKEBOX_IMAGE = "JUKEBOX_IMAGE";

    private Adapter adapter;
    private LinearLayoutManager layoutManager;

    private UIProgress uiProgress;
    private SecretDj secretDj;

    private Profile profile;
    private UIDecorator uiDecorator;

    private ImageBinder imageBinder;

    private final SecretDjUriResolver secretDjUriResolver = new SecretDjUriResolver();

    /**
     * Used both as the requested page size and as the minimum item count before scrolling may
     * fetch more.
     */
    private static final int PAGE_SIZE = 10;

    private int jukeboxId;
    /**
     * Set only when a response yields no items; a failed request leaves it unchanged, so a later
     * scroll can retry.
     */
    private boolean isLastPage;
    private boolean isLoading;

    private final RecyclerView.OnScrollListener recyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@O_2 RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@O_2 RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            final int visibleItemCount = layoutManager.getChildCount();
            final int totalItemCount = layoutManager.getItemCount();
            final int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

            if (!isLoading && !isLastPage) {
                if ((visibleItemCount + firstVisibleItemPosition >= totalItemCount)
                        && firstVisibleItemPosition >= 0
                        && totalItemCount >= PAGE_SIZE) {
                    loadItems();
                }
            }
        }
    };

    /**
     * Flattens every section's items into one list, keeping section order. A null response or null
     * sections gives an empty list, which loadItems treats as the last page.
     */
    private List<ItemsItem> filterJukeboxes(@Q_2 MusicDigestResponse rawData) {
        final List<ItemsItem> jukeboxes = new ArrayList<>();
        if (rawData != null && rawData.sections != null) {
            for (SectionsItem section : rawData.sections) {
                jukeboxes.addAll(section.items);
            }
        }
        return jukeboxes;
    }

    /**
     * The offset is the number of items already held, so each page continues where the previous
     * one ended. Both callbacks hide the progress indicator and clear isLoading.
     */
    private void loadItems() {
        uiProgress.showProgress();
        isLoading = true;
        secretDj.getSongsForJukebox(
                profile.getVenueId(),
                jukeboxId,
                PAGE_SIZE,
                adapter.items.size(),
                new Callback<MusicDigestResponse>() {
                    @Override
                    public void onResponse(
                            @O_2 Call<MusicDigestResponse> call,
                            @O_2 Response<MusicDigestResponse> response) {
                        final MusicDigestResponse body = response.body();
                        final List<ItemsItem> deferredViewItem = filterJukeboxes(body);
                        // Only an empty page ends paging; a non-empty page shorter than PAGE_SIZE
                        // does not set this flag.
                        isLastPage = deferredViewItem.isEmpty();
                        adapter.addItems(deferredViewItem);
                        uiProgress.hideProgress();
                        isLoading = false;
                    }

                    @Override
                    public void onFailure(
                            @O_2 Call<MusicDigestResponse> call,
                            @O_2 Throwable throwable) {
                        uiProgress.hideProgress();
                        isLoading = false;
                    }
                });
    }

    /**
     * Copies just the jukebox's id, display text and image into the arguments; onCreateView reads
     * the id and name with requireArguments.
     */
    public static Fragment newInstance(ItemsItem itemsItem) {
        final Fragment frag = new SongListFragment();
        final Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_JUKEBOX_ID, itemsItem.data.id);
        bundle.putString(EXTRA_JUKEBOX_NAME, itemsItem.text);
        bundle.putSerializable(EXTRA_JUKEBOX_IMAGE, itemsItem.image);
        frag.setArguments(bundle);
        return frag;
    }

    /**
     * Holds the loaded songs; the list only grows, through addItems, and the outer fragment reads
     * its size as the paging offset.
     */
    public static class Adapter extends RecyclerView.Adapter<ViewHolder> {

        private final List<ItemsItem> items = new ArrayList<>();
        private final LayoutInflater layoutInflater;
        private final SecretDjUriResolver secretDjUriResolver;
        private final ImageBinder imageBinder;
        private final OpenSongDetailsScreen openSongDetailsScreen;

        @Override
        public void onBindViewHolder(@O_2 ViewHolder holder, int position) {
            holder.bind(items.get(position), secretDjUriResolver, imageBinder, openSongDetailsScreen);
        }

        @O_2
        @Override
        public ViewHolder onCreateViewHolder(@O_2 ViewGroup parent, int viewType) {
            final View view = layoutInflater.inflate(R.layout.inc_song_row, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public Adapter(
                LayoutInflater layoutInflater,
                SecretDjUriResolver secretDjUriResolver,
                ImageBinder imageBinder,
                OpenSongDetailsScreen openSongDetailsScreen) {
            this.layoutInflater = layoutInflater;
            this.secretDjUriResolver = secretDjUriResolver;
            this.imageBinder = imageBinder;
            this.openSongDetailsScreen = openSongDetailsScreen;
        }

        /**
         * Example: holding 10 items and adding 10 notifies an insert of 10 rows starting at
         * position 10. An empty list notifies a range of 0.
         */
        public void addItems(List<ItemsItem> relatedItems) {
            final int previousSize = items.size();
            final int count = relatedItems.size();
            items.addAll(relatedItems);
            notifyItemRangeInserted(previousSize, count);
        }
    }

    public interface OpenSongDetailsScreen {
        void open(ItemsItem itemsItem);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView title;
        private final TextView artist;
        private final ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            artist = itemView.findViewById(R.id.artist);
            image = itemView.findViewById(R.id.image);
        }

        /**
         * The click listener is replaced on every bind, so a recycled row always opens the item it
         * currently shows.
         */
        public void bind(
                ItemsItem itemsItem,
                SecretDjUriResolver secretDjUriResolver,
                ImageBinder imageBinder,
                OpenSongDetailsScreen openSongDetailsScreenCallback) {
            title.setText(itemsItem.data.title);
            artist.setText(itemsItem.data.artist);
            final String url = secretDjUriResolver.getSongThumbUri(itemsItem);
            imageBinder.bind(image, url);
            itemView.setOnClickListener(v -> openSongDetailsScreenCallback.open(itemsItem));
        }
    }

    @Q_2
    @Override
    public View onCreateView(
            @O_2 LayoutInflater inflater,
            @Q_2 ViewGroup container,
            @Q_2 Bundle savedInstanceState) {
        // The layout manager, adapter, uiProgress and jukeboxId are all set here, before onResume
        // calls loadItems, which depends on them.
        final View view = inflater.inflate(R.layout.fragment_song_list, container, false);
        final RecyclerView recyclerView = view.findViewById(R.id.songsRv);

        final UserState userState = (UserState) requireActivity();
        secretDj = userState.getSecretDj();
        profile = userState.getProfile();
        uiDecorator = userState.getUiDecorator();

        imageBinder = new ImageBinder(secretDj);

        final CollapsingToolbarLayout collapsingToolbarLayout = view.findViewById(R.id.collapsingToolbar);
        collapsingToolbarLayout.setTitle(requireArguments().getString(EXTRA_JUKEBOX_NAME));

        final ImageView backBtn = view.findViewById(R.id.backBtn);
        backBtn.setOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());

        uiDecorator.decorateCollapsingToolbar(collapsingToolbarLayout, backBtn, view.findViewById(R.id.appBar));

        final ImageView imageHeader = view.findViewById(R.id.imageHeader);

        // The header image is optional; without it the header view is left as inflated.
        final Image image = (Image) requireArguments().getSerializable(EXTRA_JUKEBOX_IMAGE);
        if (image != null) {
            imageBinder.bind(
                    imageHeader,
                    secretDjUriResolver.getURLWithSize(image, SecretDjUriResolver.ItemSize.MEDIUM),
                    true);
        }

        // The details screen is added over this list rather than replacing it, and the back-stack
        // entry lets back return to the list.
        final OpenSongDetailsScreen openSongDetailsScreenCallback = itemsItem -> {
            final Fragment fragment = SongDetailsFragment.newInstance(itemsItem, Mode.BROWSE_AND_PLAY);
            requireActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, fragment, SongDetailsFragment.TAG)
                    .addToBackStack(SongDetailsFragment.TAG)
                    .commit();
        };

        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        adapter = new Adapter(
                getLayoutInflater(),
                secretDjUriResolver,
                imageBinder,
                openSongDetailsScreenCallback);

        recyclerView.setAdapter(adapter);

        uiProgress = (UIProgress) getActivity();
        jukeboxId = requireArguments().getInt(EXTRA_JUKEBOX_ID);
        recyclerView.addOnScrollListener(recyclerViewOnScrollListener);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the ImageBinder shared with the adapter's rows; onCreateView creates a new one
        // for the next view.
        imageBinder.close();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume requests one more page, starting at the current item count.
        loadItems();
    }
}
