/*
 * Declares an empty public class; it implements no presenter interface.
 */
package presenterimpl;

public class CategoryPresenterImpl {
}
