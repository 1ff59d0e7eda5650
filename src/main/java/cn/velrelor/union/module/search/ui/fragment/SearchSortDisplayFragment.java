package cn.velrelor.union.module.search.ui.fragment;

import androidx.fragment.app.Fragment;

/**
 * The search page's second panel, in the same container as the history panel; SearchActivity adds it
 * hidden and the history panel is what shows. Nothing in the page fills it, so it has no view of its own.
 */
public class SearchSortDisplayFragment extends Fragment {
}
