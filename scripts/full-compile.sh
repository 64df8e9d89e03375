#!/usr/bin/env bash
# Compiles every file under src/main/java and stubs/ with the pom's excludes ignored, and prints javac's
# errors (all of them: -Xmaxerrs is large). Usage: scripts/full-compile.sh [grep pattern for the files to show]
# It works in a temporary folder, so it can run beside a Maven build.
set -e
cd "$(dirname "$0")/.."
tmp=$(mktemp -d)
trap 'rm -rf "$tmp"' EXIT
bash scripts/aapt.sh "$tmp/r" "$tmp/resources.ap_" >/dev/null
cp_file=/tmp/tvzita-classpath-$(sed -n "/<dependencies>/,/<\/dependencies>/p" pom.xml | md5sum | cut -c1-12)
if [ ! -s "$cp_file" ]; then
  mvn -q -B dependency:build-classpath -Dmdep.includeScope=compile -Dmdep.outputFile="$cp_file.$$" >/dev/null
  mv "$cp_file.$$" "$cp_file"
fi
find src/main/java stubs "$tmp/r" -name '*.java' > "$tmp/files"
javac -nowarn -encoding UTF-8 --release 17 -Xmaxerrs 1000000 -proc:none -implicit:none -d "$tmp/out" \
  -cp "$(cat "$cp_file")" @"$tmp/files" > "$tmp/errors" 2>&1 || true
if [ -n "$1" ]; then grep -E -A2 "$1" "$tmp/errors" || true; else cat "$tmp/errors"; fi
