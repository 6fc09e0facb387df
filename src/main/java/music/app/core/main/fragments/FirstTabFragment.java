/*
 * Fixes the source to 1, sent as fetch's source parameter.
 */
package music.app.core.main.fragments;

/**
 * Searches music source 1.
 */
public class FirstTabFragment extends SearchTabFragment {
    public FirstTabFragment() {
        super(1);
    }
}
