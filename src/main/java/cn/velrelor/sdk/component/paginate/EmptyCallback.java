package cn.velrelor.sdk.component.paginate;

/**
 * What the list shows while it loads its next page (see RecyclerPaginate.PaginateBuilder
 * .setLoadingEnabled): nothing.
 */
public class EmptyCallback {
}
