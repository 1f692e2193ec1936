// Replacement for the maker's com.viterbi.common library, written from this app's callers.
package com.viterbi.common.base;

public interface BasePresenter {
}
