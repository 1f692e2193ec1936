// Stand-in for the maker's ad service (com.viterbi.basecore): the pages that may show an ad.
package com.viterbi.basecore;

public interface PageKey {
    String PAGE_ONE = "page_one";
    String PAGE_TWO = "page_two";
    String PAGE_THREE = "page_three";
}
