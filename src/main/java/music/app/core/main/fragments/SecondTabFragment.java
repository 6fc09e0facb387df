/*
 * Adds nothing to SearchTabFragment except passing 2 to its constructor.
 */
package music.app.core.main.fragments;

/**
 * Searches music source 2.
 */
public class SecondTabFragment extends SearchTabFragment {
    public SecondTabFragment() {
        super(2);
    }
}
