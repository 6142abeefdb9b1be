#!/bin/sh
# Builds the app: its classes into target/classes, its resources into target/books17661.ap_.
set -e
v=14-robolectric-10818077
jar=$HOME/.m2/repository/org/robolectric/android-all/$v/android-all-$v.jar
[ -f "$jar" ] || mvn -q dependency:get -Dartifact=org.robolectric:android-all:$v
mkdir -p target/classes
javac -cp "$jar" -d target/classes $(find src/main/java -name '*.java')
awk '/class [a-z]+ /{t=$5} /int .*=0x/{split($4,a,"[=;]"); print "com.pritavo.books17661:" t "/" a[1] " = " a[2]}' \
  src/main/java/com/pritavo/books17661/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I "$jar" --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/books17661.ap_ target/res.zip
