/*
 * Fetches the category rows and the hot words with Api.get, ties each request to the provider's
 * lifecycle through RxTransformers.bind, and pushes the results into the view. Rows pass through
 * showable first, so the view only ever receives rows whose type has a matching non-null part. The
 * two loads are independent and may be called in any order, or again.
 */
package cn.velrelor.union.module.category.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import java.util.ArrayList;
import java.util.List;

import cn.velrelor.sdk.helper.rxjava.RxSubscribers;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.api.Api;
import cn.velrelor.union.bean.Category;
import cn.velrelor.union.bean.CategoryItemBean;
import cn.velrelor.union.bean.HotWords;

/**
 * The category tab's presenter: asks the shop for the tab's rows and for the search box's hot word,
 * and hands them to the {@link CategoryView} on the main thread while the tab lives.
 */
public class CategoryPresenter {
    static final String CATEGORIES = "/v1/categories";
    static final String HOT_WORDS = "/v1/search/hot-words";

    private final CategoryView view;
    private final LifecycleProvider<?> provider;
    private final Api api;

    public CategoryPresenter(CategoryView view, LifecycleProvider<?> provider, Api api) {
        this.view = view;
        this.provider = provider;
        this.api = api;
    }

    /** The rows; a failure shows the tab's error state. */
    public void loadCategories() {
        api.<Category>get(CATEGORIES, null, Category.class)
                .compose(RxTransformers.<Category>bind(provider))
                .subscribe(RxSubscribers.create(view, category -> {
                    // A null response or a null channel still becomes an empty list through
                    // showable, so the tab shows content with no rows rather than an error.
                    view.showContent();
                    view.setCategory(showable(category == null ? null : category.getChannel()));
                }));
    }

    /** The hint: the shop's placeholder, else its first hot word. A failure keeps the hint the box has. */
    public void loadHotWords() {
        api.<HotWords>get(HOT_WORDS, null, HotWords.class)
                .compose(RxTransformers.<HotWords>bind(provider))
                .subscribe(words -> {
                    // A null body leaves the hint unchanged, as a failure does.
                    if (words == null) return;
                    // The placeholder wins. For example, an empty placeholder with hot words ["a",
                    // "b"] sets "a", and if EmptyUtil finds both empty nothing is set.
                    if (!EmptyUtil.isEmpty(words.getPlaceholder())) view.setHotWords(words.getPlaceholder());
                    else if (!EmptyUtil.isEmpty(words.getHotWords())) view.setHotWords(words.getHotWords().get(0));
                }, error -> {
                });
    }

    /**
     * The rows the tab can show: the kinds its adapter has a view for ("life_channel", "category",
     * "series", "base"), each carrying the part that view reads. Others (e.g. "screen") are left out.
     */
    static List<CategoryItemBean> showable(List<CategoryItemBean> rows) {
        List<CategoryItemBean> out = new ArrayList<>();
        // Null input gives an empty list, never null.
        if (rows == null) return out;
        for (CategoryItemBean row : rows) {
            // Null rows and rows with no cell type are skipped, because a switch on a null String
            // throws NullPointerException.
            if (row == null || row.getCell_type() == null) continue;
            switch (row.getCell_type()) {
                case "life_channel":
                    if (row.getChannelBeanList() != null) out.add(row);
                    break;
                case "category":
                    if (row.getCategorieBean() != null) out.add(row);
                    break;
                case "series":
                    if (row.getSerieBean() != null) out.add(row);
                    break;
                case "base":
                    if (row.getBase_info() != null) out.add(row);
                    break;
                // For example, rows of life_channel with channels, screen, and series with a null
                // serie give only the life_channel row.
                default:
                    break;
            }
        }
        return out;
    }
}
