/*
 * Wraps one guess string, set at construction and returned by getGuess.
 */
package cn.velrelor.union.event;

public class SearchGuessEvent {
    private String guess;

    public SearchGuessEvent(String guess) {
        this.guess = guess;
    }

    public String getGuess() {
        return guess;
    }
}
