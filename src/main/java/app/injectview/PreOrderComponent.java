package app.injectview;

@Hd.a_2(topLevelClass = PreOrderMenuCategoriesFragment.class)
@sd.e_2(ud.c_2.class)
@Jd.e_2
public interface PreOrderComponent {
    /**
     * Called once per fragment from InjectableMvpFragment.inject(), guarded by its injected flag.
     */
    void inject(PreOrderMenuCategoriesFragment fragment);
}
