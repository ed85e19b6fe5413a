/*
 * Declares one operation that loads every stored entry as an untyped result.
 */
package app.persistence;

/**
 * Database-backed store.
 */
public interface SqlStore {
    /**
     * Returns Object, so each caller must cast the result itself.
     */
    Object loadAll();
}
