package app.injectview;

@qd.h_2
@sd.e_2(ud.c_2.class)
public interface ViewComponentFactory {
    @bh.l_2
    @qd.a_2
    @Gd.c_2
    PreOrderContract.View2 createFragmentComponentBuilder(@bh.l_2 PreOrderMenuCategoriesFragment fragment);

    @bh.l_2
    @qd.a_2
    @Gd.c_2
    PreOrderContract.Presenter createViewComponentBuilder(@bh.l_2 PreOrderCategoryGroupsPresenter presenter);
}
