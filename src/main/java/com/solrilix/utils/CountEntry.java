/*
 * Pairs a word with its count and orders the pairs by count, highest first, breaking ties with the
 * word's natural String order, as FrequencyCounter's TreeSet needs.
 */
package com.solrilix.utils;

public class CountEntry implements Comparable {

     final FrequencyCounter owner;

     private String word;

     private Integer count;

     public CountEntry(FrequencyCounter par,String word, Integer count) {
          this.owner = par;
          this.word = word;
          this.count = count;
     }

     /**
      * Example: counts 5 and 3 give diff 2, which is returned as -2, so the entry with 5 sorts
      * first.
      */
     public int compareWith(CountEntry otherEntry) {
          int diff = count - otherEntry.count;
          if (diff == 0) {
               return word.compareTo(otherEntry.word);
          } else {
               return -diff;
          }
     }

     public String getWord() {
          return word;
     }

     public int compareTo(Object obj) {
          return compareWith((CountEntry) obj);
     }

     public String toString() {
          return word + " s" + count;
     }

}
