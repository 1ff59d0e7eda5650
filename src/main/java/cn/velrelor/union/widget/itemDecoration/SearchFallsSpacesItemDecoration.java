package cn.velrelor.union.widget.itemDecoration;

/**
 * The search results' waterfall spacing: the same rules as {@link FallsSpacesItemDecoration}.
 */
public class SearchFallsSpacesItemDecoration extends FallsSpacesItemDecoration {

    public SearchFallsSpacesItemDecoration(int horizontal, int top, int bottom, boolean hasHeader) {
        super(horizontal, top, bottom, hasHeader);
    }
}
