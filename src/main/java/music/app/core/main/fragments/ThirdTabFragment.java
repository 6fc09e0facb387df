/*
 * Adds nothing to SearchTabFragment except passing 3 to its constructor.
 */
package music.app.core.main.fragments;

/**
 * Searches music source 3.
 */
public class ThirdTabFragment extends SearchTabFragment {
    public ThirdTabFragment() {
        super(3);
    }
}
