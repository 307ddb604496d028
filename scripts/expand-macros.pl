#!/usr/bin/perl
# aapt 1 knows no <macro> (aapt2, API 31 era): inline every @macro/NAME (recursively) and drop the <macro> elements.
# Usage: expand-macros.pl file.xml... (all XML files of one AAR res/)
use strict; use warnings;
my (%m, %text);
for my $f (@ARGV) {
  local $/; open(my $h, '<', $f) or die "$f: $!"; $text{$f} = <$h>; close $h;
  while ($text{$f} =~ /<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/sg) { $m{$1} = $2; }
}
exit 0 unless %m;
for my $f (@ARGV) {
  my $t = $text{$f};
  next unless $t =~ /macro/;
  $t =~ s/[ \t]*<macro\s+name="[^"]+"\s*>.*?<\/macro>[ \t]*\n?//sg;
  for (1..10) { last unless $t =~ s/\@macro\/([\w.]+)/exists $m{$1} ? $m{$1} : "\@macro\/$1"/ge; }
  open(my $h, '>', $f) or die "$f: $!"; print $h $t; close $h;
}
