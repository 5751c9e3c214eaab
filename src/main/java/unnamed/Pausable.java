/*
 * Declares a pair of calls to pause and later resume something.
 */
package unnamed;

public interface Pausable {
    void pause();

    void resume();
}
