package app.eldavio.ui;

/**
 * Outer instance passed to some click listeners; carries no state.
 */
public class ListenerHolder {
}
