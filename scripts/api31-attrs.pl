#!/usr/bin/perl
# aapt 1 links against API-29 framework-res, which lacks android:lStar (API 31) used in core 1.7+'s ColorStateListItem.
# mode "strip" FILES...: remove <attr name="android:lStar"/> from declare-styleables, print "Styleable:attr:id" lines.
# mode "patch" SPECFILE R.java...: put the attr id back into each such int[] (sorted) and renumber the index fields.
use strict; use warnings;
my %ids = (lStar => 0x01010647);   # android.R.attr values, from android-all's android/R$attr.class
my $mode = shift;
if ($mode eq 'strip') {
  for my $f (@ARGV) {
    local $/; open(my $h, '<', $f) or die; my $t = <$h>; close $h;
    my $changed = 0;
    $t =~ s{(<declare-styleable\s+name="([^"]+)"[^>]*>)(.*?)(</declare-styleable>)}{
      my ($open, $s, $body, $close) = ($1, $2, $3, $4);
      for my $a (keys %ids) {
        if ($body =~ s/[ \t]*<attr\s+name="android:$a"\s*\/>[ \t]*\n?//g) { print "$s:$a:$ids{$a}\n"; $changed = 1; }
      }
      "$open$body$close" }gse;
    if ($changed) { open(my $o, '>', $f) or die; print $o $t; close $o; }
  }
} elsif ($mode eq 'patch') {
  my $spec = shift; open(my $sh, '<', $spec) or die; my @specs = map { chomp; [split /:/] } <$sh>; close $sh;
  for my $f (@ARGV) {
    local $/; open(my $h, '<', $f) or die; my $t = <$h>; close $h;
    for my $sp (@specs) {
      my ($s, $a, $id) = @$sp;
      next unless $t =~ /public static final int\[\] \Q$s\E = \{([^}]*)\};/;
      my @v = map { hex } ($1 =~ /0x[0-9a-fA-F]+/g);
      my $p = 0; $p++ while $p < @v && $v[$p] < $id;
      splice(@v, $p, 0, $id);
      my $arr = join(', ', map { sprintf('0x%08x', $_) } @v);
      $t =~ s/(public static final int\[\] \Q$s\E = \{)[^}]*(\};)/$1\n            $arr\n        $2/;
      $t =~ s/(public static final int \Q$s\E_(\w+) = )(\d+);/$1 . ($3 >= $p ? $3 + 1 : $3) . ";"/ge;
      $t =~ s/(public static final int\[\] \Q$s\E = \{[^}]*\};)/$1\n        public static final int ${s}_android_$a = $p;/;
    }
    open(my $o, '>', $f) or die; print $o $t; close $o;
  }
} else { die "usage" }
